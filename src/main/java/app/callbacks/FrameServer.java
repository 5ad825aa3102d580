/*
 * Hands out one lazily created FrameServer: Shared.a builds it on the first call and returns that
 * same object afterwards, ignoring the context. The method is synchronized, so two first calls at
 * once cannot create two instances.
 */
package app.callbacks;

import android.content.Context;

/** Frame server, one per application: FrameServer.g.a(context) returns it. */
public class FrameServer {
    public static final Shared g = new Shared();

    public static final class Shared {
        private FrameServer instance;

        public synchronized FrameServer a(Context context) {
            if (instance == null) {
                instance = new FrameServer();
            }
            return instance;
        }
    }
}
