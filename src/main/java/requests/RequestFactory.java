package requests;

import org.json.JSONObject;

import sdk.ApiCallback;
import sdk.ApiRequest;

public final class RequestFactory {
    private RequestFactory() {
    }

    /** The Graph API is an outside service; its stand-in request keeps nothing of the POST. */
    public static ApiRequest newPostRequest(Object accessToken, String graphPath, JSONObject params, ApiCallback callback) {
        return new ApiRequest();
    }
}
