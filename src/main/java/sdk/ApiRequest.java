package sdk;

import org.json.JSONObject;

/** A POST to the Graph API, an outside service: this stand-in sends nothing and answers without error. */
public final class ApiRequest {
    public final String graphPath;
    public final JSONObject params;

    public ApiRequest(String graphPath, JSONObject params) {
        this.graphPath = graphPath;
        this.params = params;
    }

    public ApiResponse executeAndWait() {
        return new ApiResponse(null);
    }
}
