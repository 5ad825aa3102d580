package collect;

import java.util.ArrayList;

public final class FrozenListBuilder<E> {
    private final ArrayList<Object> items;

    public FrozenListBuilder(int initialCapacity) {
        items = new ArrayList<>(initialCapacity);
    }

    public FrozenListBuilder<E> add(E element) {
        items.add(element);
        return this;
    }

    public ArrayFrozenList<E> build() {
        return new ArrayFrozenList<>(items.toArray());
    }
}
