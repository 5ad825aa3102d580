package g0;

/** Camera context of the pipe. */
public class PipeCameraContext {
}
