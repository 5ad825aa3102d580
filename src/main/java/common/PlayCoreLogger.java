package common;

import android.util.Log;
import java.util.Locale;

// Logs the in-app update client under "PlayCore", each message prefixed with the tag.
public class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void info(String fmt, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, fmt, args));
        }
    }

    // args is a plain array, not varargs: callers hand over a ready array.
    public static String format(String tag, String fmt, Object[] args) {
        return tag + " : " + String.format(Locale.US, fmt, args);
    }
}
