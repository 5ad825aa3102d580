package f0;

import android.hardware.camera2.CameraCharacteristics;

/** Camera metadata over the camera's characteristics. */
public class CharacteristicsMetadata implements e0.CameraMetadata {
    private final CameraCharacteristics characteristics;

    public CharacteristicsMetadata(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The characteristic for key, or null when absent. */
    public <T> T c(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
