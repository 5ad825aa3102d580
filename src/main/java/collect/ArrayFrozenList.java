/*
 * Exposes the given array as a read-only list. AbstractList makes the mutators throw, and the
 * constructor keeps the array without copying it, so callers must not change the array afterwards.
 */
package collect;

/** The array-backed unmodifiable list. */
public final class ArrayFrozenList<E> extends FrozenList<E> {
    public static final ArrayFrozenList<Object> EMPTY = new ArrayFrozenList<>(new Object[0]);

    private final Object[] items;

    ArrayFrozenList(Object[] items) {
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
