package messages;

import channels.EventChannel;

import java.util.ArrayList;

/** Buffers events until a sink is set, then forwards them in order. */
public class EventQueue implements EventChannel.EventSink {
    private final ArrayList<Object[]> queue = new ArrayList<>();
    private EventChannel.EventSink sink;

    public EventQueue(int kind) {}

    public void setSink(EventChannel.EventSink sink) {
        this.sink = sink;
        flush();
    }

    @Override
    public void success(Object event) {
        queue.add(new Object[] {event});
        flush();
    }

    @Override
    public void error(String code, String message, Object details) {
        queue.add(new Object[] {code, message, details});
        flush();
    }

    private void flush() {
        if (sink == null) {
            return;
        }
        for (Object[] e : queue) {
            if (e.length == 1) {
                sink.success(e[0]);
            } else {
                sink.error((String) e[0], (String) e[1], e[2]);
            }
        }
        queue.clear();
    }
}
