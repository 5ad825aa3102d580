/*
 * The base of the state types; each instance carries a mutable integer level.
 */
package state;

public abstract class State {
    public int level;
}
