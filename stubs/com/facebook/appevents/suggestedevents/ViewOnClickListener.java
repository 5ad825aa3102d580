// Stand-in for the Facebook SDK's suggested-events click listener (outside code).
package com.facebook.appevents.suggestedevents;

import org.json.JSONObject;

public final class ViewOnClickListener {
    // Predict-and-log step for a clicked view: no prediction model here, so nothing is logged.
    public static void a(JSONObject viewData, String buttonText, ViewOnClickListener listener, String pathId) {
    }
}
