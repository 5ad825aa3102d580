package futures;

/** Completes a future once, with a value or a failure. */
public interface SettableResult {
    boolean set(Object value);

    boolean setException(Throwable error);
}
