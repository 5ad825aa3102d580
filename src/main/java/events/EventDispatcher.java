/*
 * Pairs a Handler with the Listener that receives audio sink errors; both are public and fixed at
 * construction.
 */
package events;

import android.os.Handler;

public class EventDispatcher {
    public interface Listener {
        void onAudioSinkError(Exception error);
    }

    public final Handler handler;
    public final Listener listener;

    public EventDispatcher(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
