/*
 * A shared read-only list of size 0. Every get throws IndexOutOfBoundsException, and add throws as
 * AbstractList provides.
 */
package collections;

import java.util.AbstractList;

public class EmptyCollection extends AbstractList {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
