/*
 * The reference is final, so it stays the same object after construction.
 */
package base;

/** Holds one value. */
public class ValueRef {
    public final Object value;

    public ValueRef(Object value) {
        this.value = value;
    }
}
