/*
 * Wraps a value in an already-succeeded ImmediateFuture of kind 0.
 */
package futures;

public class FutureValues {
    public static ImmediateFuture of(Object value) {
        return new ImmediateFuture(0, value);
    }
}
