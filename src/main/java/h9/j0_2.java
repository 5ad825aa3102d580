/*
 * Adapts any iterator to z1_2 by delegating hasNext and next, so remove stays unsupported.
 */
package h9;

import java.util.Iterator;

public final class j0_2<E> extends z1_2<E> {
    private final Iterator<E> it;

    j0_2(Iterator<E> it) {
        this.it = it;
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public E next() {
        return it.next();
    }
}
