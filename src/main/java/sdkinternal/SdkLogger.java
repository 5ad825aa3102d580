/*
 * Writes debug log lines under the given tag, with each message prefixed by its category name and
 * a colon.
 */
package sdkinternal;

import android.util.Log;

import sdk.LogCategory;

public final class SdkLogger {
    public static final SdkLogger INSTANCE = new SdkLogger();

    private SdkLogger() {
    }

    public void log(LogCategory category, String tag, String message) {
        Log.d(tag, category + ": " + message);
    }
}
