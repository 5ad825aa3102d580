package collect;

import java.util.Arrays;
import java.util.List;

public class ArrayValueBuilder<E> extends ValueBuilder<E> {
    private Object[] items;
    private int size;

    public ArrayValueBuilder(int expectedSize) {
        items = new Object[Checks.checkNonnegative(expectedSize, "expectedSize")];
    }

    @Override
    public ArrayValueBuilder<E> add(E e) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(4, size * 2));
        }
        items[size++] = e;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<E> build() {
        return size == 0 ? (List<E>) ImmutableSequence.EMPTY : new ImmutableSequence<>(Arrays.copyOf(items, size));
    }
}
