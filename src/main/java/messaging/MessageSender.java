package messaging;

// Sends a result back to the Dart caller through its reply sink.
public final class MessageSender {
    public interface Delegate {
        void success(Object result);

        // error(code, message, details)
        void send(String code, String message, Object details);
    }

    public final Delegate delegate;

    public MessageSender(Delegate delegate) {
        this.delegate = delegate;
    }

    public void send(String result) {
        delegate.success(result);
    }
}
