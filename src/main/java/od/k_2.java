/*
 * Collection helpers: f copies its varargs into a new, growable ArrayList rather than returning
 * the fixed-size Arrays.asList view.
 */
package od;

import java.util.ArrayList;
import java.util.Arrays;

/** Collection factories. */
public final class k_2 {
    @SafeVarargs
    public static <T> ArrayList<T> f(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
