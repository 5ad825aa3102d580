/*
 * Two insertion-ordered sets, one of camera listeners and one of observers. Adding a duplicate
 * leaves the set unchanged, and removing an absent item does nothing.
 */
package owners;

import androidx.lifecycle.d0_2;

import camera.CameraListener;

import java.util.LinkedHashSet;
import java.util.Set;

/** Camera listeners and lifecycle observers registered with an owner. */
public final class Registry {
    public final Set<CameraListener> listeners = new LinkedHashSet<>();
    public final Set<d0_2> observers = new LinkedHashSet<>();

    public void unregister(CameraListener listener) {
        listeners.remove(listener);
    }

    public void removeObserver(d0_2 observer) {
        observers.remove(observer);
    }
}
