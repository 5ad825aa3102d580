package channel;

import channels.EventChannel;

import messages.EventQueue;

/** Stream handler. Kind 23 feeds an EventQueue; kind 22 forwards to a wrapped ChannelCallback. */
public class ChannelCallback {
    private final int kind;
    private final Object target;

    public ChannelCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onListen(Object arguments, EventChannel.EventSink sink) {
        if (kind == 22) {
            ((ChannelCallback) target).onListen(arguments, sink);
        } else {
            ((EventQueue) target).setSink(sink);
        }
    }

    public void onCancel(Object arguments) {
        if (kind == 22) {
            ((ChannelCallback) target).onCancel(arguments);
        } else {
            ((EventQueue) target).setSink(null);
        }
    }
}
