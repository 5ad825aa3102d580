package binding;

import android.os.IBinder;

// Binder proxy: the same proxy as service.ServiceProxy, under the name the remote request uses.
public class ServiceStub extends service.ServiceProxy {
    public ServiceStub(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
