package sync;

/** Runs a task after prepare(), under the state lock. */
public final class LockedRunner {
    public final Preparer preparer;
    public final SharedState state;

    public LockedRunner(Preparer preparer, SharedState state) {
        this.preparer = preparer;
        this.state = state;
    }
}
