package collect;

import java.util.AbstractList;
import java.util.RandomAccess;

/** An unmodifiable list over an array it owns. */
public final class ImmutableSequence<E> extends AbstractList<E> implements RandomAccess {
    public static final ImmutableSequence<Object> EMPTY = new ImmutableSequence<>(new Object[0]);

    private final Object[] items;

    ImmutableSequence(Object[] items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
