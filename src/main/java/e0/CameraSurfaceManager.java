package e0;

/** Camera surface manager. */
public class CameraSurfaceManager {
}
