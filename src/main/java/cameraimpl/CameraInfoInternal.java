/*
 * Answers whether a single feature or a resolved feature group works with a session spec; the
 * group check may throw CameraAccessFailure instead of answering.
 */
package cameraimpl;

import cameracore.SessionSpec;
import errors.CameraAccessFailure;
import featureapi.GroupableFeature;
import featuregroup.ResolvedFeatureGroup;

/** Camera information for feature support checks. */
public interface CameraInfoInternal {
    boolean isFeatureSupported(GroupableFeature feature, SessionSpec spec);

    boolean isResolvedFeatureGroupSupported(ResolvedFeatureGroup group, SessionSpec spec)
            throws CameraAccessFailure;
}
