/*
 * An empty value type passed to SuccessCallback.onSuccess; it carries no data.
 */
package sdkinternal;

public final class CallbackValue {
}
