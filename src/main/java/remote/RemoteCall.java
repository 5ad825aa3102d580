/*
 * Callback taking a client object and a result object, returning nothing.
 */
package remote;

public interface RemoteCall {
    void accept(Object client, Object result);
}
