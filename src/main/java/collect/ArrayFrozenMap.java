package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** An unmodifiable map in insertion order. */
public final class ArrayFrozenMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    private ArrayFrozenMap(Map<K, V> entries) {
        this.entries = entries;
    }

    /**
     * A map of the first size pairs of alternating keys and values, built by h9.o1_2.e; builder (a
     * SwitchingProvider map builder, or null) records a repeated key.
     */
    public static <K, V> ArrayFrozenMap<K, V> create(int size, Object[] alternatingKeysAndValues, Object builder) {
        return new ArrayFrozenMap<>(h9.o1_2.e(size, alternatingKeysAndValues, (app.camera.factory.SwitchingProvider) builder));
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
