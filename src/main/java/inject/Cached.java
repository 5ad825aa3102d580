/*
 * Wraps a ValueSource so its get is called once per wrapper and the result is stored for every
 * later call, guarded by double-checked locking on the wrapper.
 */
package inject;

// Memoizing provider: the delegate is asked once, then its value is kept.
public final class Cached implements ValueSource {
    /**
     * Sentinel that no delegate result can equal, so a null result still counts as cached.
     */
    private static final Object UNSET = new Object();
    private volatile ValueSource delegate;
    private volatile Object instance = UNSET;

    private Cached(ValueSource delegate) {
        this.delegate = delegate;
    }

    public static ValueSource provider(ValueSource delegate) {
        return new Cached(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    // If get throws, instance stays UNSET and the delegate is kept, so the next
                    // call tries again.
                    result = delegate.get();
                    instance = result;
                    // Drops the delegate once its value is stored; later calls return before
                    // reaching it.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
