/*
 * Immutable pair of an untyped value and a time in milliseconds.
 */
package holders;

public final class TimedValue {
    public final Object value;
    public final long timeMs;

    public TimedValue(Object value, long timeMs) {
        this.value = value;
        this.timeMs = timeMs;
    }
}
