package h9;

import java.util.Iterator;

public final class u_2 {
    public static void c(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /** The last element; NoSuchElementException when there is none. */
    public static <T> T j(Iterable<T> values) {
        Iterator<T> it = values.iterator();
        T last = it.next();
        while (it.hasNext()) {
            last = it.next();
        }
        return last;
    }
}
