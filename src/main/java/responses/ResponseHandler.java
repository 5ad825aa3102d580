/*
 * Turns RTSP replies into client actions. Received lines are posted to the client thread, and a
 * DESCRIBE reply's description becomes a list of playable tracks that are then set up one by one.
 * A PAUSE reply moves the session back to ready. A reply-carrying handler is read only through
 * owner and detail, by the listener handler's onDescribeResponse.
 */
package responses;

import android.net.Uri;

import checks.Checks;

import collect.ArrayFrozenMap;
import collect.FrozenList;

import dispatch.DispatchTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import parsing.MalformedDataException;

import rtsp.RtspClient;
import rtsp.RtspHeaders;
import rtsp.RtspSessionTiming;
import rtsp.RtspTrack;
import rtsp.SdpSection;
import rtsp.SessionDescription;

/**
 * kind picks the role. 0: message listener of the RtspClient in owner. 14: a DESCRIBE reply, owner =
 * its RtspHeaders and detail = its SessionDescription.
 */
public final class ResponseHandler {
    /**
     * Encoding names compared, upper-cased, against the rtpmap encoding; e.g. "96 h264/90000"
     * matches H264.
     */
    private static final List<String> ENCODINGS = Arrays.asList("AC3", "AMR", "AMR-WB", "H263-1998", "H263-2000", "H264",
            "H265", "L8", "L16", "MP4A-LATM", "MP4V-ES", "MPEG4-GENERIC", "OPUS", "PCMA", "PCMU", "VP8", "VP9");

    public final Object owner;
    public final Object detail;

    public ResponseHandler(int kind, Object first, Object second) {
        this.owner = first;
        this.detail = second;
    }

    /** Hands one received message to the client thread. */
    public void onMessage(List<String> lines) {
        ((RtspClient) owner).handler.post(new DispatchTask(12, this, FrozenList.copyOf(lines)));
    }

    /** Reports the session timeline and tracks, then sets the tracks up. */
    public void onDescribeResponse(ResponseHandler describeResponse) {
        RtspClient client = (RtspClient) owner;
        RtspHeaders headers = (RtspHeaders) describeResponse.owner;
        SessionDescription sdp = (SessionDescription) describeResponse.detail;
        RtspSessionTiming timing = RtspSessionTiming.DEFAULT;
        // With no range attribute the default timing stays: start 0 and an unset stop. A malformed
        // range fails the session and sets nothing up.
        String range = sdp.attributes.get("range");
        if (range != null) {
            try {
                timing = RtspSessionTiming.parse(range);
            } catch (MalformedDataException e) {
                client.sessionListener.onFailure("SDP format error.", e);
                return;
            }
        }
        // Content-Base wins over Content-Location; with neither, relative track controls resolve
        // against the client's own URI.
        String base = headers.value("Content-Base");
        if (base == null) {
            base = headers.value("Content-Location");
        }
        Uri baseUri = base != null ? Uri.parse(base) : client.uri;
        List<RtspTrack> tracks = new ArrayList<>();
        for (SdpSection media : sdp.media) {
            if (isSupported(media)) {
                // Each kept track gets the next even/odd interleaved channel pair: the first track
                // 0-1, the second 2-3; skipped media take no channels.
                int channel = 2 * tracks.size();
                String transport = "RTP/AVP/TCP;unicast;interleaved=" + channel + "-" + (channel + 1);
                tracks.add(new RtspTrack(trackUri(baseUri, media.attributes.get("control")), transport, media));
            }
        }
        if (tracks.isEmpty()) {
            client.sessionListener.onFailure("No playable track.", null);
            return;
        }
        // The timeline is reported before timelineUpdated is set, so errors from here on go to the
        // playback listener; continueSetup then sends SETUP for the first queued track.
        client.sessionListener.onSessionTimelineUpdated(timing, tracks);
        client.timelineUpdated = true;
        client.pendingSetups.addAll(tracks);
        client.continueSetup();
    }

    /** Playing to ready; a seek made while pausing is played from now on. */
    public void onPauseResponse() {
        RtspClient client = (RtspClient) owner;
        // Only valid while playing (state 2); a reply in any other state fails the check.
        Checks.checkState(client.state == 2);
        client.state = 1;
        if (client.pendingSeekUs != -9223372036854775807L) {
            // Integer division to ms, then division to seconds: 2,500,000 us gives "npt=2.500-",
            // which is sent as the Range of a PLAY (method 6).
            String range = String.format(Locale.US, "npt=%.3f-", client.pendingSeekUs / 1000 / 1000.0);
            client.messageSender.send(client.messageSender.createRequest(6, client.sessionId,
                    ArrayFrozenMap.create(1, new Object[]{"Range", range}, null), client.uri));
        }
    }

    /** Known RTP encodings from a=rtpmap, or the static payload types PCMU (0), PCMA (8) and L16 (10, 11). */
    private static boolean isSupported(SdpSection media) {
        String rtpmap = media.attributes.get("rtpmap");
        if (rtpmap == null) {
            int type = media.payloadType;
            return type == 0 || type == 8 || type == 10 || type == 11;
        }
        // Splits off the payload number; a value without a space is rejected.
        String[] parts = rtpmap.split(" ", 2);
        return parts.length == 2 && ENCODINGS.contains(parts[1].split("/")[0].toUpperCase(Locale.US));
    }

    private static Uri trackUri(Uri base, String control) {
        // Null or "*" means the aggregate base URI; absolute controls are used as given.
        if (control == null || control.equals("*")) {
            return base;
        }
        Uri uri = Uri.parse(control);
        if (uri.isAbsolute()) {
            return uri;
        }
        String text = base.toString();
        return Uri.parse(text.endsWith("/") ? text + control : text + "/" + control);
    }
}
