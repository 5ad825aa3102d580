/*
 * A read-only set over an array kept in the given order. It does not check for duplicates, so
 * callers must pass distinct elements. The iterator comes from Arrays.asList and rejects remove.
 */
package collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

/** An unmodifiable set in insertion order. */
public final class FrozenSet<E> extends AbstractSet<E> {
    private final Object[] items;

    FrozenSet(Object[] items) {
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    public Iterator<E> frozenIterator() {
        return (Iterator<E>) Arrays.asList(items).iterator();
    }

    @Override
    public Iterator<E> iterator() {
        return frozenIterator();
    }

    @Override
    public int size() {
        return items.length;
    }
}
