/*
 * Mutable state of a camera provider: current camera and context, a lock object, binding, shutdown
 * future, a raw callback map, a set of pending requests and a map of cameras per lifecycle owner.
 * onShutdownComplete stores the camera and context it receives.
 */
package provider;

import async.ResultFuture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CameraProvider {
    public Object camera;
    public Object context;
    public final Object lock = new Object();
    public Object binding;
    public ResultFuture shutdownFuture;
    public Map callbacks = new HashMap();
    public Set pendingRequests = new HashSet();
    // Lifecycle owner -> the use cases bound to it.
    public final HashMap lifecycleCameras = new HashMap();

    public void onShutdownComplete(Object camera, Object context) {
        this.camera = camera;
        this.context = context;
    }
}
