package x;

/** Camera event. */
public class CameraEvent {
}
