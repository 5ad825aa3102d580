package app.camera.factory;

import android.util.Log;

public final class ErrorReporter {
    // Reports an error that has no reply to go to; never throws.
    public static void report(String code, String message, String details) {
        Log.e("ErrorReporter", code + ": " + message + " " + details);
    }
}
