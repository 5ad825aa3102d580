package resolution;

import featureapi.GroupableFeature;

/** The use case(s) a feature needs but the session lacks. */
public class MissingUseCase {
    public final String required;
    public final GroupableFeature feature;

    public MissingUseCase(String required, GroupableFeature feature) {
        this.required = required;
        this.feature = feature;
    }
}
