package f0;

import android.hardware.camera2.CameraCharacteristics;

/** Camera metadata over the camera's characteristics. */
public class x0_2 implements e0.t_2 {
    private final CameraCharacteristics characteristics;

    public x0_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The characteristic for key, or null when absent. */
    public <T> T c(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
