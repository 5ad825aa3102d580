package events;

import channel.EventEmitter;

// Stream listener passing each event on to the held sink.
public class SinkHolder {
    public EventEmitter sink;

    public void send(Object event) {
        if (sink != null) {
            sink.success(event);
        }
    }
}
