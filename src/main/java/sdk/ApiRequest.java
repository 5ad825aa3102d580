package sdk;

/** A POST to the Graph API, an outside service: this stand-in sends nothing and answers without error. */
public final class ApiRequest {
    public ApiResponse executeAndWait() {
        return new ApiResponse(null);
    }
}
