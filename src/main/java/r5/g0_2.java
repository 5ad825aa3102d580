package r5;

import java.util.ArrayList;

/** Set builder: collects values in a; the caller turns them into a set. */
public final class g0_2 {
    public ArrayList a;

    public g0_2 b(Object value) {
        a.add(value);
        return this;
    }
}
