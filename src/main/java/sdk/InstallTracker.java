/*
 * Reads the limitEventUsage flag from private shared preferences, false when it was never stored;
 * the private constructor leaves INSTANCE as the only instance.
 */
package sdk;

import android.content.Context;

public final class InstallTracker {
    public static final InstallTracker INSTANCE = new InstallTracker();

    private InstallTracker() {
    }

    public static boolean isEventUsageLimited(Context context) {
        return context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getBoolean("limitEventUsage", false);
    }
}
