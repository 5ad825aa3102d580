/*
 * Represents a surface whose end is signalled by terminationFuture, and constructing one
 * increments both process-wide counters. logCounts writes the active and total numbers it is
 * handed, not the static counters, so callers pass the values they read.
 */
package camera;

import android.util.Log;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/** A deferrable surface; terminationFuture completes when the surface is released. */
public class ManagedSurface {
    /** Surfaces in use. */
    public static final AtomicInteger activeCount = new AtomicInteger();
    /** Surfaces alive. */
    public static final AtomicInteger totalCount = new AtomicInteger();

    public final Future<Void> terminationFuture;
    public final Object lock = new Object();
    public boolean closed;
    public int useCount;

    public ManagedSurface(Future<Void> terminationFuture) {
        this.terminationFuture = terminationFuture;
        activeCount.incrementAndGet();
        totalCount.incrementAndGet();
    }

    public void logCounts(int active, int total, String prefix) {
        Log.d("DeferrableSurface", prefix + "[total_surfaces=" + total + ", used_surfaces=" + active + "](" + this + ")");
    }
}
