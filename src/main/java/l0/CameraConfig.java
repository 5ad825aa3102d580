package l0;

/** Camera config. */
public class CameraConfig {
}
