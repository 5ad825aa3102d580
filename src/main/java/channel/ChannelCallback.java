/*
 * Routes a stream's listen and cancel calls to a target chosen by kind. For kind 22, both calls
 * are delegated unchanged, so handlers can be chained. Every other kind takes the queue path:
 * listening hands the sink to the queue, and cancelling clears it by setting it to null.
 */
package channel;

import messages.EventQueue;

/** Stream handler. Kind 23 feeds an EventQueue; kind 22 forwards to a wrapped ChannelCallback. */
public class ChannelCallback implements EventStreamHandler {
    private final int kind;
    private final Object target;

    public ChannelCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onListen(EventEmitter sink) {
        if (kind == 22) {
            ((ChannelCallback) target).onListen(sink);
        } else {
            ((EventQueue) target).setSink(sink);
        }
    }

    @Override
    public void onCancel() {
        if (kind == 22) {
            ((ChannelCallback) target).onCancel();
        } else {
            ((EventQueue) target).setSink(null);
        }
    }
}
