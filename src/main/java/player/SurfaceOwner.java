/*
 * Pairs a Surface with a delivery Callback; release frees the surface at most once.
 */
package player;

import android.view.Surface;

// Owns a surface; release frees it.
public class SurfaceOwner {
    public interface Callback {
        void deliver(Object payload);
    }

    public Surface surface;
    public final Callback callback;

    public SurfaceOwner(Surface surface, Callback callback) {
        this.surface = surface;
        this.callback = callback;
    }

    public void release() {
        if (surface != null) {
            surface.release();
            // Nulling marks the surface released, so a second release call skips Surface.release.
            surface = null;
        }
    }
}
