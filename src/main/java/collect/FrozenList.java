package collect;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** An unmodifiable list. */
public abstract class FrozenList<E> extends AbstractList<E> implements RandomAccess {
    FrozenList() {
    }

    /** The same instance when already frozen, else an unmodifiable copy. */
    @SuppressWarnings("unchecked")
    public static <E> FrozenList<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof FrozenList) {
            return (FrozenList<E>) elements;
        }
        return new ArrayFrozenList<>(elements.toArray());
    }
}
