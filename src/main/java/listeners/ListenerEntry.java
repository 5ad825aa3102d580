/*
 * Mutable flag recording whether this listener entry has been removed.
 */
package listeners;

public class ListenerEntry {
    public boolean removed;
}
