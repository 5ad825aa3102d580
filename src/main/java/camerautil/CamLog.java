/*
 * Static logging helpers that pass a tag shortened by tagFor to each android.util.Log call.
 */
package camerautil;

import android.util.Log;

/** Logging over android.util.Log, with tags cut to Log's 23-character limit. */
public final class CamLog {
    private static final int MAX_TAG_LENGTH = 23;

    private CamLog() {
    }

    public static String tagFor(String tag) {
        // For example, a 30-character tag keeps only its first 23 characters, and shorter tags
        // pass through unchanged.
        return tag.length() <= MAX_TAG_LENGTH ? tag : tag.substring(0, MAX_TAG_LENGTH);
    }

    public static boolean isEnabled(int level, String tag) {
        // Uses the tag as given, without tagFor.
        return Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String msg) {
        Log.d(tagFor(tag), msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tagFor(tag), msg);
    }

    public static void warn(String tag, String msg, Throwable t) {
        Log.w(tagFor(tag), msg, t);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tagFor(tag), msg, t);
    }
}
