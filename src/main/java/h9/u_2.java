/*
 * Helpers for an entry null check and for the last element of an iterable.
 */
package h9;

import java.util.Iterator;

public final class u_2 {
    public static void c(Object key, Object value) {
        collect.Checks.checkEntryNotNull(key, value);
    }

    /** The last element; NoSuchElementException when there is none. */
    public static <T> T j(Iterable<T> values) {
        Iterator<T> it = values.iterator();
        // On an empty iterable this first next() throws, as Iterator's contract requires.
        T last = it.next();
        while (it.hasNext()) {
            last = it.next();
        }
        return last;
    }
}
