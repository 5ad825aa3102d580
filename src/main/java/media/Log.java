/*
 * Passes an error message and throwable to android.util.Log.e unchanged.
 */
package media;

public class Log {
    public static void e(String tag, String message, Throwable t) {
        android.util.Log.e(tag, message, t);
    }
}
