/*
 * Immutable holder of the UseTracker given at construction.
 */
package camera;

import tracking.UseTracker;

public final class AttachState {
    public final UseTracker tracker;

    public AttachState(UseTracker tracker) {
        this.tracker = tracker;
    }
}
