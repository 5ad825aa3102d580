package r3;

import java.util.List;

/** Immutable RTSP headers. */
public final class o_2 {
    public final h9.n0_2 a;

    public o_2(k2.a_2 builder) {
        a = new h9.n0_2(builder.a);
    }

    /** The last value of the header, or null when absent. */
    public String b(String name) {
        List<String> values = a.g(rtsp.RtspHeaders.canonicalName(name));
        return values.isEmpty() ? null : h9.u_2.j(values);
    }
}
