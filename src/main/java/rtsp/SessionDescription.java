package rtsp;

import java.util.ArrayList;
import java.util.List;

/** A parsed SDP description: the session section and its media sections. */
public final class SessionDescription extends SdpSection {
    public final List<SdpSection> media = new ArrayList<>();
}
