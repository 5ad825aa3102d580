package binding;

import android.os.IBinder;
import android.os.Parcel;

// Binder proxy: parcels start with the interface token and are sent to remote.
public class ServiceStub {
    public final IBinder remote;
    private final String descriptor;

    public ServiceStub(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainData() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
