package messaging;

import channel.ReplyHandler;

// Sends a result back to the Dart caller through its reply sink.
public final class MessageSender {
    // A method-channel reply whose error(code, message, details) is send.
    public interface Delegate extends ReplyHandler {
        void send(String code, String message, Object details);

        @Override default void error(String code, String message, Object details) {
            send(code, message, details);
        }
    }

    public final Delegate delegate;

    public MessageSender(Delegate delegate) {
        this.delegate = delegate;
    }

    public void send(String result) {
        delegate.success(result);
    }
}
