/*
 * Gives a list's last index as its size minus one, so an empty list yields -1.
 */
package collections;

import java.util.List;

public class CollectionUtil {
    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
