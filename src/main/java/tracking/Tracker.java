package tracking;

import app.camera.quirks.CameraQuirkSupplier;
import refs.StateRef;
import refs.ValueRef;

// Monitor for a callback run on another thread: waiters wait on the tracker until state is done.
public final class Tracker {
    public static void runCallback(ValueRef result, Tracker tracker, StateRef state, CameraQuirkSupplier supplier) {
        Object value = supplier.invoke();
        synchronized (tracker) {
            result.value = value;
            state.done = true;
            tracker.notifyAll();
        }
    }
}
