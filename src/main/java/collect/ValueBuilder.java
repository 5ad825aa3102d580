package collect;

import java.util.List;

/** Collects values in add order. */
public abstract class ValueBuilder<E> {
    public abstract ValueBuilder<E> add(E e);

    /** The values added so far, in add order, as an unmodifiable list. */
    public abstract List<E> build();
}
