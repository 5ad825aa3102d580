/*
 * Immutable entry holding a single key object of any type.
 */
package owners;

public final class KeyedEntry {
    public final Object key;

    public KeyedEntry(Object key) {
        this.key = key;
    }
}
