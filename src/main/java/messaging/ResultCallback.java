/*
 * Callback receiving a successful result as an Object.
 */
package messaging;

public interface ResultCallback {
    void onSuccess(Object result);
}
