/*
 * A proxy over a remote IBinder and an interface descriptor, both passed up to BaseProxy.
 */
package service;

import android.os.IBinder;

import ipc.BaseProxy;

public class ServiceProxy extends BaseProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
