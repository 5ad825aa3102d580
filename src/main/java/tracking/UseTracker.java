package tracking;

import owners.KeyedEntry;

import java.util.HashMap;

/** In-use entries, guarded by lock. */
public final class UseTracker {
    public final Object lock = new Object();
    public final HashMap<KeyedEntry, Object> entries = new HashMap<>();
}
