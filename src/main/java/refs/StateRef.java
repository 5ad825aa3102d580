/*
 * Mutable holder for one boolean flag, false until set.
 */
package refs;

public final class StateRef {
    public boolean done;
}
