/*
 * Writes a message to the Android log at error level under the given tag.
 */
package checks;

import android.util.Log;

public final class LogWriter {
    private LogWriter() {
    }

    public static void log(String tag, String message) {
        Log.e(tag, message);
    }
}
