package sync;

import source.SourceInput;

import java.util.concurrent.atomic.AtomicReference;

/** Computes results from inputs and options; the latest result is kept in latest. */
public abstract class ResultSlot {
    public final AtomicReference<Object> latest = new AtomicReference<>();
    public final Object options;

    protected ResultSlot(Object options) {
        this.options = options;
    }

    public abstract Object compute(SourceInput input, Object options, int flags);
}
