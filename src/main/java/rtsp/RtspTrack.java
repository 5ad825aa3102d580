package rtsp;

import android.net.Uri;

/** A playable track of the session: where to SETUP it and with which Transport. */
public final class RtspTrack {
    public final Uri uri;
    public final String transport;
    public final SdpSection media;

    public RtspTrack(Uri uri, String transport, SdpSection media) {
        this.uri = uri;
        this.transport = transport;
        this.media = media;
    }
}
