package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that keeps at most initialCapacity entries, evicting the eldest. */
public class BoundedMap extends LinkedHashMap<Object, Object> {
    private final int maxSize;

    public BoundedMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
        maxSize = initialCapacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
