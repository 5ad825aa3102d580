package camerautil;

import cameracore.CameraId;

public final class CameraIds {
    private CameraIds() {
    }

    /** The physical and compatibility ids are not part of a CameraId's identity here. */
    public static CameraId create(String id, String physicalId, String compatId) {
        return new CameraId(id);
    }
}
