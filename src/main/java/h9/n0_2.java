package h9;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** An immutable list multimap: name -> values, in insertion order. */
public final class n0_2 {
    public final o1_2<String, List<String>> Q;

    /** source's value lists must already be unmodifiable. */
    public n0_2(Map<String, ? extends List<String>> source) {
        Object[] pairs = new Object[source.size() * 2];
        int i = 0;
        for (Map.Entry<String, ? extends List<String>> entry : source.entrySet()) {
            pairs[i++] = entry.getKey();
            pairs[i++] = entry.getValue();
        }
        Q = o1_2.e(source.size(), pairs, null);
    }

    public List<String> g(Object key) {
        List<String> values = Q.get(key);
        return values == null ? Collections.<String>emptyList() : values;
    }
}
