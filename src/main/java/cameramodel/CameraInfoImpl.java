/*
 * Detects legacy-level camera devices from their characteristics.
 */
package cameramodel;

import android.hardware.camera2.CameraCharacteristics;
import pipe.CameraCharacteristicsSource;

public class CameraInfoImpl {
    public static boolean isLegacyDevice(CameraCharacteristicsSource info) {
        // get returns null when the level is absent; the null check counts that as not legacy and
        // avoids unboxing a null.
        Integer level = info.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
