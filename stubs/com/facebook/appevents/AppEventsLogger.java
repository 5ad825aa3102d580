// Stand-in for the Facebook SDK's AppEventsLogger (outside code).
package com.facebook.appevents;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class AppEventsLogger {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** A persistent anonymous id: "XZ" + a random UUID, stored on first use. */
        public synchronized String getAnonymousAppDeviceGUID(Context context) {
            SharedPreferences prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
            String id = prefs.getString("anonymousAppDeviceGUID", null);
            if (id == null) {
                id = "XZ" + UUID.randomUUID();
                prefs.edit().putString("anonymousAppDeviceGUID", id).apply();
            }
            return id;
        }
    }
}
