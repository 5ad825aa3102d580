/*
 * wrap returns its four arguments, nulls allowed, as a fixed-size list.
 */
package pigeon;

import java.util.Arrays;
import java.util.List;

public final class PigeonArgs {
    public static List<Object> wrap(Object a, Object b, Object c, Object d) {
        return Arrays.asList(a, b, c, d);
    }
}
