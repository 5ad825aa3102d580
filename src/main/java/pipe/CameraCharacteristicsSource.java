package pipe;

import android.hardware.camera2.CameraCharacteristics;

// A camera's characteristics.
public interface CameraCharacteristicsSource {
    // The value of key, or null when the camera does not report it.
    <T> T get(CameraCharacteristics.Key<T> key);
}
