// Stand-in for the Facebook SDK's AppEventsLoggerUtility (outside code).
package com.facebook.appevents.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import sdkinternal.AttributionIds;

public final class AppEventsLoggerUtility {
    public enum GraphAPIActivityType {
        MOBILE_INSTALL_EVENT,
        CUSTOM_APP_EVENTS
    }

    public static JSONObject getJSONObjectForGraphAPICall(GraphAPIActivityType type, AttributionIds ids, String anonymousId,
            boolean limitEventUsage, Context context) throws JSONException {
        // Only these seven fields are filled here; the Facebook SDK's own method also adds
        // extended device info ("extinfo").
        JSONObject params = new JSONObject();
        params.put("event", type == GraphAPIActivityType.MOBILE_INSTALL_EVENT ? "MOBILE_APP_INSTALL" : "CUSTOM_APP_EVENTS");
        params.put("anon_id", anonymousId);
        params.put("attribution", ids.attributionId);
        params.put("advertiser_id", ids.advertiserId);
        params.put("advertiser_tracking_enabled", !ids.isTrackingLimited);
        params.put("application_tracking_enabled", !limitEventUsage);
        params.put("application_package_name", context.getPackageName());
        return params;
    }
}
