/*
 * Called with a CallbackValue when an operation succeeds.
 */
package sdkinternal;

public interface SuccessCallback {
    void onSuccess(CallbackValue value);
}
