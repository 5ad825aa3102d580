/*
 * Holds one group of GroupableFeature values and keeps the given set without copying it.
 */
package featuregroup;

import featureapi.GroupableFeature;
import java.util.Set;

public class ResolvedFeatureGroup {
    public final Set<GroupableFeature> features;

    public ResolvedFeatureGroup(Set<GroupableFeature> features) {
        this.features = features;
    }
}
