package j0;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

/** Camera metadata lookup. */
public final class MetadataLookup {
    /** Reads the metadata of cameraId from the camera source; e0.MetadataUnavailableException when it cannot be read. */
    public static Object b(Object cameras, String cameraId) {
        try {
            return new f0.CharacteristicsMetadata(((CameraManager) cameras).getCameraCharacteristics(cameraId));
        } catch (CameraAccessException e) {
            throw new e0.MetadataUnavailableException(e);
        }
    }
}
