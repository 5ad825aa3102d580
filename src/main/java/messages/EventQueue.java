/*
 * Event emitter that queues each event and, once a sink is set, forwards the backlog in arrival
 * order. While a sink is present, each new event passes straight through. The kind argument is not
 * stored.
 */
package messages;

import channel.EventEmitter;

import java.util.ArrayList;

/** Buffers events until a sink is set, then forwards them in order. */
public class EventQueue implements EventEmitter {
    private final ArrayList<Object> queue = new ArrayList<>();
    private EventEmitter sink;

    public EventQueue(int kind) {}

    public void setSink(EventEmitter sink) {
        // A null sink returns the queue to buffering, so later events wait for the next sink.
        this.sink = sink;
        // Setting a sink replays everything queued before it arrived.
        flush();
    }

    @Override
    public void success(Object event) {
        queue.add(event);
        flush();
    }

    private void flush() {
        if (sink == null) {
            return;
        }
        for (Object event : queue) {
            sink.success(event);
        }
        // Clearing only after the loop has sent every event keeps the queue empty while a sink is
        // set.
        queue.clear();
    }
}
