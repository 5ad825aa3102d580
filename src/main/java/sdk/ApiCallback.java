/*
 * Receives the ApiResponse once a request has completed.
 */
package sdk;

public interface ApiCallback {
    void onCompleted(ApiResponse response);
}
