/*
 * Repeatedly sends an OPTIONS request for the client's session and URI. It reschedules itself on a
 * handler bound to the creating thread's looper, or to the main looper when that thread has none.
 */
package rtsp;

import android.os.Handler;
import android.os.Looper;

import collect.ArrayFrozenMap;

/** Sends OPTIONS every intervalMs to keep the session alive. */
public final class KeepAliveMonitor implements Runnable {
    private final RtspClient client;
    private final long intervalMs;
    public boolean started;
    public final Handler handler;

    public KeepAliveMonitor(RtspClient client, long intervalMs) {
        this.client = client;
        this.intervalMs = intervalMs;
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void run() {
        client.messageSender.send(client.messageSender.createRequest(4, client.sessionId, ArrayFrozenMap.create(0, new Object[0], null), client.uri));
        // Rescheduling makes the keep-alive repeat until its callbacks are removed from handler.
        handler.postDelayed(this, intervalMs);
    }
}
