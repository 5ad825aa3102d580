package service;

import events.SinkHolder;
import inject.ValueSource;

// Shared stream state: refresh reads the source again and sends it to the listener, if any.
public class StreamState {
    public SinkHolder listener;
    private final ValueSource source;

    public StreamState(ValueSource source) {
        this.source = source;
    }

    public void refresh() {
        if (listener != null) {
            listener.send(source.get());
        }
    }
}
