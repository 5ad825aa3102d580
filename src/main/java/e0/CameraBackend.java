package e0;

/** Camera backend. */
public interface CameraBackend {
}
