/*
 * Static helper that hands header names to RtspHeaders.canonicalName unchanged.
 */
package rtsp;

public final class HeaderNames {
    private HeaderNames() {
    }

    public static String canonicalize(String name) {
        return RtspHeaders.canonicalName(name);
    }
}
