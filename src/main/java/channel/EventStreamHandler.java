/*
 * Handles the start of a stream, given its event sink, and the stream's cancellation.
 */
package channel;

public interface EventStreamHandler {
    void onListen(EventEmitter sink);

    void onCancel();
}
