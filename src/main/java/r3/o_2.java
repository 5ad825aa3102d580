package r3;

import rtsp.RtspHeaders;

/** Immutable RTSP headers: the frozen RtspHeaders, with the h9 multimap view the sender reads. */
public final class o_2 {
    public final h9.n0_2 a;
    private final RtspHeaders headers;

    public o_2(k2.a_2 builder) {
        headers = new RtspHeaders(builder.a);
        a = new h9.n0_2(headers.headers.map);
    }

    /** The last value of the header, or null when absent. */
    public String b(String name) {
        return headers.value(name);
    }
}
