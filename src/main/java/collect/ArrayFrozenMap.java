package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An unmodifiable map in insertion order. */
public final class ArrayFrozenMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries = new LinkedHashMap<>();

    private ArrayFrozenMap() {
    }

    /** A map of the first size pairs of alternating keys and values. builder is not used here. */
    @SuppressWarnings("unchecked")
    public static <K, V> ArrayFrozenMap<K, V> create(int size, Object[] alternatingKeysAndValues, Object builder) {
        ArrayFrozenMap<K, V> map = new ArrayFrozenMap<>();
        for (int i = 0; i < size; i++) {
            map.entries.put((K) alternatingKeysAndValues[2 * i], (V) alternatingKeysAndValues[2 * i + 1]);
        }
        return map;
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public FrozenSet<K> keySet() {
        return new FrozenSet<>(entries.keySet().toArray());
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return Collections.unmodifiableMap(entries).entrySet();
    }
}
