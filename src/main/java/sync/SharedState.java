package sync;

/** State shared between threads; updated under lock. */
public final class SharedState {
    public final Object lock = new Object();
    public int version;

    public void update() {
        version++;
    }
}
