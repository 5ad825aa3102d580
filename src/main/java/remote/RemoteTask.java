package remote;

// A call run against a connected client that completes the given source: the same as RemoteCall.
public interface RemoteTask extends RemoteCall {
}
