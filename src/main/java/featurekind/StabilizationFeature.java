/*
 * A GroupableFeature of kind VIDEO_STABILIZATION that carries one stabilization mode and is
 * compared by that mode.
 */
package featurekind;

import featureapi.GroupableFeature;
import stabilization.StabilizationMode;

public final class StabilizationFeature extends GroupableFeature {
    public final StabilizationMode mode;

    public StabilizationFeature(StabilizationMode mode) {
        this.mode = mode;
    }

    @Override
    public FeatureKind featureKind() {
        return FeatureKind.VIDEO_STABILIZATION;
    }

    @Override
    public boolean equals(Object o) {
        // Modes are compared with ==, so two features are equal only when they hold the same mode
        // object.
        return o instanceof StabilizationFeature && ((StabilizationFeature) o).mode == mode;
    }

    @Override
    public int hashCode() {
        return mode.hashCode();
    }

    @Override
    public String toString() {
        return "StabilizationFeature(mode=" + mode + ")";
    }
}
