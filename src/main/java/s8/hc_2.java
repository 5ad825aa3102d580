package s8;

/** Log level gate. */
public final class hc_2 {
    /** True when error logging is enabled for the camera tag. */
    public static boolean f() {
        return logging.Debug.isErrorEnabled();
    }
}
