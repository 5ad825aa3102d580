package rtsp;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The session part or one media part of an SDP description. */
public class SdpSection {
    /** Single-letter lines (i, u, e, p, c, k; o, s, t at session level). */
    public final Map<String, String> fields = new HashMap<>();
    public final Map<String, String> attributes = new LinkedHashMap<>();
    /** From b=, in bits per second. */
    public int bitrate;
    // the m= line; null/0 at session level
    public String mediaType;
    public int port;
    public String protocol;
    public int payloadType;
}
