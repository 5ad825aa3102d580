/*
 * Reports itself as done and never cancelled, so get either returns the value at once or rethrows
 * the stored failure.
 */
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

// An already-done future: kind 0 holds a value, kind 1 has failed (value is the cause, if any).
public class ImmediateFuture implements Future<Object> {
    private final int kind;
    private final Object value;

    public ImmediateFuture(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() throws ExecutionException {
        if (kind == 1) {
            // A null cause gives an ExecutionException with no cause, and a value that is not a
            // Throwable throws ClassCastException.
            throw new ExecutionException((Throwable) value);
        }
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        // The timeout is ignored because the result is already there.
        return get();
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }
}
