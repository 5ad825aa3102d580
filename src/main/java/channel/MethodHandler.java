/*
 * Handles one incoming channel method call and answers through the given result handle.
 */
package channel;

public interface MethodHandler {
    void onMethodCall(MethodInvocation call, MethodResult result);
}
