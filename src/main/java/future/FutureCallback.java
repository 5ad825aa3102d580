/*
 * Callback that receives a single untyped result through onResult.
 */
package future;

public interface FutureCallback {
    void onResult(Object result);
}
