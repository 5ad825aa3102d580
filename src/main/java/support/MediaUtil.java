package support;

public final class MediaUtil {
    private MediaUtil() {
    }

    /** ms × 1000; the unset time (-9223372036854775807) and end of source (Long.MIN_VALUE) are kept. */
    public static long msToUs(long ms) {
        return ms == -9223372036854775807L || ms == Long.MIN_VALUE ? ms : ms * 1000;
    }
}
