/*
 * An immutable holder of an app Context, two TaggedClock instances named wall and monotonic, and
 * an integer version, all set once in the constructor.
 */
package transport;

import android.content.Context;
import clock.TaggedClock;

/** Builds context-bound objects from the app context and two clocks. */
public class ContextFactory {
    public final Context context;
    public final TaggedClock wallClock;
    public final TaggedClock monotonicClock;
    public final int version;

    public ContextFactory(Context context, TaggedClock wallClock, TaggedClock monotonicClock, int version) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.version = version;
    }
}
