/*
 * Mutable store of option values, keyed by Option identity.
 */
package camera;

import java.util.HashMap;

public class OptionsBundle implements MutableConfig {
    final HashMap<Option, Object> values = new HashMap<>();

    /**
     * containsKey is checked first, so an option stored as null returns null rather than
     * valueIfMissing.
     */
    public Object retrieveOption(Option option, Object valueIfMissing) {
        return values.containsKey(option) ? values.get(option) : valueIfMissing;
    }

    public void insertOption(Option option, Object value) {
        values.put(option, value);
    }
}
