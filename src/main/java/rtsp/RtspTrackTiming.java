/*
 * Parses an RTP-Info header value into one RtspTrackTiming per comma-separated track. Each track
 * is split into semicolon-separated name=value parts: url is resolved against the session URI, and
 * seq and rtptime are parsed as numbers. An unknown name, a part without '=', a bad number or a
 * track with neither seq nor rtptime makes the whole parse fail with MalformedDataException.
 */
package rtsp;

import android.net.Uri;

import checks.Checks;

import collect.ArrayFrozenList;
import collect.FrozenListBuilder;

import java.net.URI;

import parsing.MalformedDataException;

/** One track of an RTP-Info header: its first RTP timestamp and sequence number. */
public final class RtspTrackTiming {
    /**
     * Marks an absent rtptime, as -1 does for seq, so "url=trackID=1;seq=30211" gives rtpTimestamp
     * TIME_UNSET and sequenceNumber 30211.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    public final long rtpTimestamp;
    public final int sequenceNumber;
    public final Uri uri;

    private RtspTrackTiming(long rtpTimestamp, int sequenceNumber, Uri uri) {
        this.rtpTimestamp = rtpTimestamp;
        this.sequenceNumber = sequenceNumber;
        this.uri = uri;
    }

    /** Parses e.g. "url=rtsp://h/a/trackID=0;seq=45102;rtptime=123,url=trackID=1;seq=30211". */
    public static ArrayFrozenList<RtspTrackTiming> parse(Uri sessionUri, String rtpInfo) throws MalformedDataException {
        FrozenListBuilder<RtspTrackTiming> timings = new FrozenListBuilder<>(4);
        for (String track : rtpInfo.split(",")) {
            long rtpTime = TIME_UNSET;
            int seq = -1;
            Uri url = null;
            try {
                for (String part : track.split(";")) {
                    int eq = part.indexOf('=');
                    if (eq < 0) {
                        throw MalformedDataException.create(part, null);
                    }
                    String name = part.substring(0, eq).trim();
                    String value = part.substring(eq + 1).trim();
                    switch (name) {
                        case "url":
                            url = resolve(sessionUri, value);
                            break;
                        case "seq":
                            seq = Integer.parseInt(value);
                            break;
                        case "rtptime":
                            rtpTime = Long.parseLong(value);
                            break;
                        default:
                            throw MalformedDataException.create(name, null);
                    }
                }
            } catch (Exception e) {
                throw MalformedDataException.create(track, e);
            }
            // A track needs a url with a scheme, plus seq or rtptime; either one alone is
            // accepted.
            if (url == null || url.getScheme() == null || (seq == -1 && rtpTime == TIME_UNSET)) {
                throw MalformedDataException.create(track, null);
            }
            timings.add(new RtspTrackTiming(rtpTime, seq, url));
        }
        return timings.build();
    }

    private static Uri resolve(Uri sessionUri, String url) {
        // The session URI must use the rtsp scheme, as checked through Checks.checkArgument.
        Checks.checkArgument("rtsp".equals(sessionUri.getScheme()));
        Uri uri = Uri.parse(url);
        if (uri.isAbsolute()) {
            return uri;
        }
        Uri withScheme = Uri.parse("rtsp://" + url);
        if (sessionUri.getHost() != null && sessionUri.getHost().equals(withScheme.getHost())) {
            return withScheme;
        }
        String base = sessionUri.toString();
        return Uri.parse(URI.create(base.endsWith("/") ? base : base + "/").resolve(url).toString());
    }
}
