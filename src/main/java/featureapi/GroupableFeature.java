package featureapi;

import cameracore.SessionSpec;
import cameraimpl.CameraInfoInternal;
import featurekind.FeatureKind;

/** A feature that can join a feature group; subclasses give value equals/hashCode. */
public abstract class GroupableFeature {
    public abstract FeatureKind featureKind();

    public boolean isSupportedIndividually(SessionSpec spec, CameraInfoInternal info) {
        return info.isFeatureSupported(this, spec);
    }
}
