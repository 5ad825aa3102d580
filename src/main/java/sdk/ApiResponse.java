/*
 * An immutable holder of the request outcome, handed to ApiCallback.onCompleted.
 */
package sdk;

public final class ApiResponse {
    /** Null on success. */
    public final SdkException error;

    public ApiResponse(SdkException error) {
        this.error = error;
    }
}
