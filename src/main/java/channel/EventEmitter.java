package channel;

// Event sink of a stream.
public interface EventEmitter {
    void success(Object event);
}
