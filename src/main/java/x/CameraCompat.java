package x;

/** Camera compat. */
public class CameraCompat {
}
