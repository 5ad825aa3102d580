/*
 * A LinkedHashMap subclass with a static factory; iteration follows insertion order.
 */
package collect;

import java.util.LinkedHashMap;

/** An insertion-ordered hash map. */
public class CompactMap<K, V> extends LinkedHashMap<K, V> {
    public static <K, V> CompactMap<K, V> create() {
        return new CompactMap<>();
    }
}
