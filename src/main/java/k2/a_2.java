package k2;

import common.HeaderListBuilder;

/** RTSP headers builder; the header logic is HeaderListBuilder's (TaggedHolder tag 24). */
public final class a_2 {
    public final HeaderListBuilder a;

    public a_2(String userAgent, String sessionId, int cSeq) {
        a = new HeaderListBuilder(userAgent, sessionId, cSeq);
    }

    public a_2 o(String name, String value) {
        a.add(name, value);
        return this;
    }
}
