package observers;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

// A lifecycle observer of the given kind, bound to its owner.
public class Callback implements LifecycleObserver {
    public final int kind;
    public final LifecycleOwner owner;

    public Callback(int kind, LifecycleOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
