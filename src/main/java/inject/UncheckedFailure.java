/*
 * Unchecked exception, thrown bare or wrapping any cause Throwable.
 */
package inject;

public class UncheckedFailure extends RuntimeException {
    public UncheckedFailure() {}

    public UncheckedFailure(Throwable cause) {
        super(cause);
    }
}
