/*
 * Holds one RTSP session's state and drives track setup. A DESCRIBE reply fills pendingSetups, and
 * each continueSetup call sends one SETUP until the queue empties, then reports completion. Errors
 * go to sessionListener before the timeline is reported and to playbackListener after.
 */
package rtsp;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import auth.UserCredentials;

import collect.ArrayFrozenMap;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;

import java.util.ArrayDeque;

import listeners.SessionListener;

import messages.MessageHolder;

/** The RTSP session client; replies are handled by DispatchTask kind 12 on handler's thread. */
public final class RtspClient {
    /**
     * Requests are built and sent through this holder, which is given the client itself.
     */
    public final MessageHolder messageSender = new MessageHolder(0, null, this);
    public final SparseArray<RtspRequest> pendingRequests = new SparseArray<>();
    public final SessionListener sessionListener;
    public final PlaybackListener playbackListener;
    public final String userAgent;
    public final RtspSender messageChannel;
    /** The client thread. */
    public final Handler handler;
    /** Tracks still to SETUP, in order. */
    public final ArrayDeque<RtspTrack> pendingSetups = new ArrayDeque<>();
    /** -1 uninitialised, 0 init, 1 ready, 2 playing. */
    public int state = -1;
    public Uri uri;
    public UserCredentials credentials;
    public String sessionId;
    public boolean authRequested;
    public AuthChallenge authHeader;
    public KeepAliveMonitor keepAliveMonitor;
    public long sessionTimeoutMs = 60000;
    /**
     * The unset marker, as in RtspSessionTiming's TIME_UNSET; any other value is a seek that a
     * PAUSE reply turns into a PLAY.
     */
    public long pendingSeekUs = -9223372036854775807L;
    /** The timeline was reported, so later errors go to playbackListener. */
    public boolean timelineUpdated;

    public RtspClient(SessionListener sessionListener, PlaybackListener playbackListener, String userAgent, Uri uri,
            RtspSender messageChannel) {
        this.sessionListener = sessionListener;
        this.playbackListener = playbackListener;
        this.userAgent = userAgent;
        this.uri = uri;
        // Null when the URI has no user:password part.
        this.credentials = RtspMessageUtil.parseUserInfo(uri);
        this.messageChannel = messageChannel;
        // Lets the writer channel report failed writes back to this client.
        messageChannel.client = this;
        // The handler runs on the constructing thread's looper, falling back to the main looper.
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** Sends SETUP for the next pending track, or reports that setup is complete. */
    public void continueSetup() {
        // poll removes the head and returns null once every track has been sent.
        RtspTrack track = pendingSetups.poll();
        if (track == null) {
            playbackListener.onSetupCompleted();
            return;
        }
        // The state goes back to init before each SETUP (method 10), which carries the track's
        // interleaved Transport header.
        state = 0;
        messageSender.send(messageSender.createRequest(10, sessionId,
                ArrayFrozenMap.create(1, new Object[]{"Transport", track.transport}, null), track.uri));
    }

    public static void dispatchError(RtspClient client, Throwable error) {
        if (client.timelineUpdated) {
            client.playbackListener.onPlaybackError(error instanceof v0_2 ? (v0_2) error : new v0_2(error));
        } else {
            // Failures before the timeline always get a non-null message; an exception without one
            // reports an empty string.
            String message = error.getMessage();
            client.sessionListener.onFailure(message == null ? "" : message, error);
        }
    }
}
