package remote;

import android.os.RemoteException;

// A call run against a connected client that completes the given source.
public interface RemoteTask {
    void accept(Object client, Object completion) throws RemoteException;
}
