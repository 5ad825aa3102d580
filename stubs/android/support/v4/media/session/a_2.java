// Stand-in for the Android support library's obfuscated state-check helper a_2 (outside code).
package android.support.v4.media.session;

public class a_2 {
    public static void f(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
