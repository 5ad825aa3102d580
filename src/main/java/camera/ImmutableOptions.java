/*
 * Freezes an OptionsBundle. The from method copies the bundle's map into a new HashMap and wraps
 * that copy read-only. Later inserts into the bundle therefore do not show here, and any write
 * through values throws UnsupportedOperationException.
 */
package camera;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ImmutableOptions {
    public final Map<Option, Object> values;

    private ImmutableOptions(Map<Option, Object> values) {
        this.values = values;
    }

    public static ImmutableOptions from(OptionsBundle options) {
        return new ImmutableOptions(Collections.unmodifiableMap(new HashMap<>(options.values)));
    }
}
