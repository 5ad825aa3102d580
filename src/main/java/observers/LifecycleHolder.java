package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.u_2;

public class LifecycleHolder implements u_2 {
    private final Lifecycle lifecycle = new Lifecycle();

    @Override
    public Lifecycle k() {
        return lifecycle;
    }
}
