package j0;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

/** Camera metadata lookup. */
public final class b_2 {
    /** Reads the metadata of cameraId from the camera source; e0.i0_2 when it cannot be read. */
    public static Object b(Object cameras, String cameraId) {
        try {
            return new f0.x0_2(((CameraManager) cameras).getCameraCharacteristics(cameraId));
        } catch (CameraAccessException e) {
            throw new e0.i0_2(e);
        }
    }
}
