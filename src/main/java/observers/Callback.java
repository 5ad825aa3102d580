package observers;

import androidx.lifecycle.u_2;

// A lifecycle observer of the given kind, bound to its owner.
public class Callback {
    public final int kind;
    public final u_2 owner;

    public Callback(int kind, u_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
