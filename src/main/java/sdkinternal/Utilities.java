/*
 * Logs an exception at debug level as its simple class name and message, without a stack trace.
 */
package sdkinternal;

import android.util.Log;

public final class Utilities {
    private Utilities() {
    }

    public static void logDebug(String tag, Exception e) {
        Log.d(tag, e.getClass().getSimpleName() + ": " + e.getMessage());
    }
}
