/*
 * Reads by index from an array copied from the given list.
 */
package h9;

import java.util.AbstractList;
import java.util.List;

/** An immutable list of lines. */
public final class j1_2 extends AbstractList<String> {
    private final String[] items;

    public j1_2(List<String> items) {
        // Because the list is copied here, later changes to the source list are not seen.
        this.items = items.toArray(new String[0]);
    }

    @Override
    public String get(int i) {
        return items[i];
    }

    @Override
    public int size() {
        return items.length;
    }
}
