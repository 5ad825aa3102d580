/*
 * Lifecycle owner whose lifecycle is a plain observer list: observers are stored and removed but
 * never notified, and the reported state stays INITIALIZED. getLifecycle returns the same instance
 * each time.
 */
package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class LifecycleHolder implements LifecycleOwner {
    private final ObserverList lifecycle = new ObserverList();

    @Override
    public ObserverList getLifecycle() {
        return lifecycle;
    }

    /** The owner's lifecycle: it keeps the observers added to it and stays initialized. */
    public static final class ObserverList extends Lifecycle {
        public final List<LifecycleObserver> observers = new ArrayList<>();

        @Override
        public void addObserver(LifecycleObserver observer) {
            // Duplicates are kept: adding an observer twice stores it twice.
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            // List.remove drops only the first matching occurrence; an absent observer leaves the
            // list unchanged.
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return State.INITIALIZED;
        }
    }
}
