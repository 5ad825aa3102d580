package k2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** RTSP headers builder: name (canonical spelling) -> values, in insertion order. */
public final class a_2 {
    public final LinkedHashMap<String, List<String>> a = new LinkedHashMap<>();

    public a_2(String userAgent, String sessionId, int cSeq) {
        o("CSeq", String.valueOf(cSeq));
        o("User-Agent", userAgent);
        if (sessionId != null) {
            o("Session", sessionId);
        }
    }

    public a_2 o(String name, String value) {
        a.computeIfAbsent(rtsp.RtspHeaders.canonicalName(name.trim()), k -> new ArrayList<>()).add(value.trim());
        return this;
    }
}
