package rtsp;

import android.os.Handler;
import android.os.HandlerThread;

import dispatch.DispatchTask;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Writes RTSP messages to the socket on its own writer thread. */
public final class RtspSender implements r3.n_2.Channel {
    public final OutputStream outputStream;
    public final Handler handler;
    /** Told of failed writes; null while no client owns this channel. */
    public RtspClient client;

    public RtspSender(OutputStream outputStream) {
        this.outputStream = outputStream;
        HandlerThread thread = new HandlerThread("RtspSender:writer");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** Joins the lines with CRLF and writes them as UTF-8. */
    public void send(List<String> lines) {
        byte[] bytes = String.join(RtspMessageUtil.LINE_BREAK, lines).getBytes(StandardCharsets.UTF_8);
        handler.post(new DispatchTask(this, bytes, lines));
    }

    /** The same send, for the request sender of SwitchingProvider type 9. */
    @Override
    public void b(h9.j1_2 lines) {
        send(lines);
    }
}
