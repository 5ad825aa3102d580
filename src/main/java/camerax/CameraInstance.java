/*
 * Bundles the per-camera lifecycle data that callers coordinate through the shared lock. The state
 * starts at UNINITIALIZED and the shutdown future starts already completed. release runs a pending
 * release action only when one is set, so passing null does nothing.
 */
package camerax;

import android.os.Handler;

import async.ResultFuture;

import camera.ConfigHolder;

import future.Completed;

public class CameraInstance {
    public final ConfigHolder holder = new ConfigHolder();
    public final Object lock = new Object();
    public final Handler handler;
    public CameraState state = CameraState.UNINITIALIZED;
    // Frees what the camera holds until shutdown; null when nothing is held.
    public Runnable pendingRelease;
    public ResultFuture shutdownFuture = Completed.COMPLETED;

    public CameraInstance(Handler handler) {
        this.handler = handler;
    }

    public static void release(Runnable pending) {
        if (pending != null) {
            pending.run();
        }
    }
}
