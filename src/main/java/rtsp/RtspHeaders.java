/*
 * Freezes the headers collected by a HeaderListBuilder into an immutable multimap and looks values
 * up by name. Lookups canonicalise the requested name before searching the stored keys.
 */
package rtsp;

import collect.ArrayFrozenMap;
import collect.FrozenList;
import collect.FrozenListMultimap;
import collect.ValueBuilder;

import common.HeaderListBuilder;

import java.util.Map;

import videoplayer.HostAdapter;

/** Frozen RTSP headers: canonical name to values in arrival order. */
public final class RtspHeaders {
    /**
     * Standard header spellings that canonicalName maps case-insensitive matches onto.
     */
    private static final String[] NAMES = {"Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control",
            "Connection", "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location",
            "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate", "Proxy-Require", "Public", "Range",
            "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported", "Timestamp", "Transport", "User-Agent", "Via",
            "WWW-Authenticate"};

    public final FrozenListMultimap<String, String> headers;

    public RtspHeaders(HeaderListBuilder builder) {
        // A null builder map gives empty headers instead of failing.
        Map<?, ?> built = (Map<?, ?>) ((HostAdapter) builder.holder.getTarget()).multimap;
        int size = built == null ? 0 : built.size();
        Object[] pairs = new Object[2 * size];
        int i = 0;
        if (built != null) {
            for (Map.Entry<?, ?> entry : built.entrySet()) {
                pairs[i++] = entry.getKey();
                // Keys and frozen value lists alternate in pairs, filling size entries.
                pairs[i++] = FrozenList.copyOf(((ValueBuilder<?>) entry.getValue()).build());
            }
        }
        headers = new FrozenListMultimap<>(ArrayFrozenMap.create(size, pairs, null));
    }

    /** The last value under the canonical form of name, or null. */
    public String value(String name) {
        FrozenList<String> values = headers.valuesOf(canonicalName(name));
        // With repeated headers the last one wins: two Session values return the second.
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    /** The standard spelling of a known header name (case-insensitive); other names are returned unchanged. */
    public static String canonicalName(String name) {
        // Linear case-insensitive scan: "cseq" gives "CSeq", while "X-Custom" comes back
        // unchanged.
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
