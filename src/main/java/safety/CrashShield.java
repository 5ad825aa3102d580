/*
 * Remembers objects whose work threw, so that callers can check isObjectCrashing and skip them
 * afterwards.
 */
package safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Objects that threw are flagged, so their work is skipped afterwards. */
public final class CrashShield {
    /**
     * Weak keys let flagged objects be garbage collected, and the synchronized wrapper allows
     * calls from several threads.
     */
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashShield() {
    }

    public static boolean isObjectCrashing(Object o) {
        return crashing.contains(o);
    }

    /**
     * Flags o before logging; nothing here ever removes a flag.
     */
    public static void handleThrowable(Throwable t, Object o) {
        crashing.add(o);
        Log.e("CrashShield", "Disabled " + o.getClass().getName() + " after a failure", t);
    }
}
