// Stand-in for the Facebook SDK's AppEventsLoggerImpl (outside code).
package com.facebook.appevents;

public final class AppEventsLoggerImpl {
    public static final class Companion_2 {
        /** No install referrer is recorded by this stand-in. */
        public static String getInstallReferrer() {
            return null;
        }
    }
}
