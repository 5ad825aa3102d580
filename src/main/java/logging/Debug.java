/*
 * Log gates built on android.util.Log.isLoggable: logDebug writes only when the tag allows DEBUG,
 * and isErrorEnabled checks ERROR for the fixed tag CXCP.
 */
package logging;

import android.util.Log;

public class Debug {
    public static boolean isDebugEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static void logDebug(String tag, String msg) {
        if (isDebugEnabled(tag)) {
            Log.d(tag, msg);
        }
    }

    public static boolean isErrorEnabled() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
