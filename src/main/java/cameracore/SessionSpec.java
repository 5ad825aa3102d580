package cameracore;

import featureapi.GroupableFeature;
import java.util.List;
import java.util.Set;

/** A session's use cases and the features it requires. */
public class SessionSpec {
    public final List<CameraUseCase> useCases;
    public final Set<GroupableFeature> requiredFeatures;

    public SessionSpec(List<CameraUseCase> useCases, Set<GroupableFeature> requiredFeatures) {
        this.useCases = useCases;
        this.requiredFeatures = requiredFeatures;
    }
}
