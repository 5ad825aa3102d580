package h9;

import java.util.AbstractSet;
import java.util.List;

/** An immutable set keeping the order of the given distinct elements. */
public final class m1_2<E> extends AbstractSet<E> {
    private final List<E> elements;

    m1_2(List<E> elements) {
        this.elements = elements;
    }

    public z1_2<E> h_3() {
        return iterator();
    }

    @Override
    public j0_2<E> iterator() {
        return new j0_2<>(elements.iterator());
    }

    @Override
    public int size() {
        return elements.size();
    }
}
