/*
 * Callbacks for an RTSP session: timeline updates with timing and track list, and failures with a
 * message and cause.
 */
package listeners;

import java.util.List;

import rtsp.RtspSessionTiming;
import rtsp.RtspTrack;

public interface SessionListener {
    void onSessionTimelineUpdated(RtspSessionTiming timing, List<RtspTrack> tracks);

    void onFailure(String message, Throwable cause);
}
