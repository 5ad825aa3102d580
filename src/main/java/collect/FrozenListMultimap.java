package collect;

/** An unmodifiable list multimap; keys in first-insertion order. */
public final class FrozenListMultimap<K, V> {
    public final ArrayFrozenMap<K, FrozenList<V>> map;

    public FrozenListMultimap(ArrayFrozenMap<K, FrozenList<V>> map) {
        this.map = map;
    }

    /** The values of key in insertion order, or an empty list. */
    @SuppressWarnings("unchecked")
    public FrozenList<V> valuesOf(Object key) {
        FrozenList<V> values = map.get(key);
        return values != null ? values : (FrozenList<V>) ArrayFrozenList.EMPTY;
    }
}
