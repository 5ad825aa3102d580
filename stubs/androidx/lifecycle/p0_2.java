// Stand-in for AndroidX Lifecycle's obfuscated saved-state-handles lookup (outside code).
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class p0_2 {
    private static final Map<z0, Object> HANDLES = new WeakHashMap<>();

    // The owner's saved-state handles, created on the first lookup and the same on later ones.
    public static synchronized Object e(z0 owner) {
        return HANDLES.computeIfAbsent(owner, o -> new HashMap<String, Object>());
    }
}
