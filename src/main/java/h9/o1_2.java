package h9;

import app.camera.factory.SwitchingProvider;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An immutable map in first-insertion order. */
public final class o1_2<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> map;

    private o1_2(Map<K, V> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    /**
     * Builds the map from the first size pairs of the interleaved array, which is left unchanged.
     * A repeated key keeps its first place and takes the later value; the first repeat is recorded
     * in builder.owner (when builder is given and holds none yet).
     */
    @SuppressWarnings("unchecked")
    public static <K, V> o1_2<K, V> e(int size, Object[] alternatingKeysAndValues, SwitchingProvider builder) {
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            K key = (K) alternatingKeysAndValues[2 * i];
            V value = (V) alternatingKeysAndValues[2 * i + 1];
            V old = map.put(key, value);
            if (old != null && builder != null && builder.owner == null) {
                builder.owner = new o0_2(key, old, value);
            }
        }
        return new o1_2<>(map);
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public m1_2<K> keySet() {
        return new m1_2<>(new ArrayList<>(map.keySet()));
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
