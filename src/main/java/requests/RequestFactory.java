package requests;

import org.json.JSONObject;

import sdk.ApiCallback;
import sdk.ApiRequest;

public final class RequestFactory {
    private RequestFactory() {
    }

    public static ApiRequest newPostRequest(Object accessToken, String graphPath, JSONObject params, ApiCallback callback) {
        return new ApiRequest(graphPath, params);
    }
}
