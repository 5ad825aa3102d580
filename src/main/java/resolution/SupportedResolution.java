/*
 * GroupResolution carrying the ResolvedFeatureGroup that a successful feature-group resolution
 * produced.
 */
package resolution;

import featuregroup.ResolvedFeatureGroup;

public class SupportedResolution implements GroupResolution {
    public final ResolvedFeatureGroup group;

    public SupportedResolution(ResolvedFeatureGroup group) {
        this.group = group;
    }
}
