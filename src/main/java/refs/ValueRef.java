/*
 * Mutable holder for one object reference, null until assigned.
 */
package refs;

public final class ValueRef {
    public Object value;
}
