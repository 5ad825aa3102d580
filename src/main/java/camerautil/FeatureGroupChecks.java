/*
 * Checks that a camera can run a resolved feature group with a given session spec before the group
 * is used. If the camera info says it cannot, it throws IllegalArgumentException naming the
 * group's features.
 */
package camerautil;

import cameracore.SessionSpec;
import cameraimpl.CameraInfoInternal;
import errors.CameraAccessFailure;
import featuregroup.ResolvedFeatureGroup;

public final class FeatureGroupChecks {
    private FeatureGroupChecks() {
    }

    /** Returns when the camera supports the whole group; throws otherwise. */
    public static void verifySupported(CameraInfoInternal info, SessionSpec spec, ResolvedFeatureGroup group)
            throws CameraAccessFailure {
        if (!info.isResolvedFeatureGroupSupported(group, spec)) {
            throw new IllegalArgumentException("Feature group " + group.features + " is not supported");
        }
    }
}
