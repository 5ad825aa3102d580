package common;

import app.camera.multi.TaggedHolder;

import java.util.List;
import java.util.Map;

/** Builds the RTSP header multimap; the logic is TaggedHolder's tag 24 role. */
public final class HeaderListBuilder {
    public final TaggedHolder holder;

    public HeaderListBuilder(int tag) {
        holder = new TaggedHolder(tag);
    }

    /** User-Agent, CSeq, then Session when sessionId is not null. */
    public HeaderListBuilder(String userAgent, String sessionId, int cseq) {
        holder = new TaggedHolder(userAgent, sessionId, cseq);
    }

    /** Adds "Name: value" lines; lines without a colon are skipped. */
    public HeaderListBuilder addAll(List<String> lines) {
        holder.parseHeaders(lines);
        return this;
    }

    public HeaderListBuilder addAll(Map<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public HeaderListBuilder add(String name, String value) {
        holder.addHeader(name, value);
        return this;
    }
}
