/*
 * Collects elements in an ArrayList, and each build snapshots them into a new ArrayFrozenList, so
 * later adds don't change lists already built.
 */
package collect;

import java.util.ArrayList;

public class FrozenListBuilder<E> extends ValueBuilder<E> {
    private final ArrayList<Object> items;

    public FrozenListBuilder(int initialCapacity) {
        items = new ArrayList<>(initialCapacity);
    }

    @Override
    public FrozenListBuilder<E> add(E element) {
        items.add(element);
        return this;
    }

    @Override
    public ArrayFrozenList<E> build() {
        return new ArrayFrozenList<>(items.toArray());
    }
}
