package y;

/** Device-wide quirks. */
public final class b_2 {
    /** The device quirk of that class, or null; this build registers no device-wide quirk. */
    public static Object a(Class<?> quirkClass) {
        return null;
    }
}
