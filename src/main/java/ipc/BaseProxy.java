/*
 * Base for binder proxies: keeps the remote IBinder and the interface descriptor, and obtainData
 * hands out a fresh Parcel already headed with that descriptor.
 */
package ipc;

import android.os.IBinder;
import android.os.Parcel;

public class BaseProxy {
    public final IBinder remote;
    private final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Callers write their arguments after the token, which the receiving side checks against its
     * own descriptor.
     */
    public Parcel obtainData() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
