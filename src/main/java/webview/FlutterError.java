package webview;

// Error reply of a Dart call: code, message and details.
public final class FlutterError extends RuntimeException {
    public final String code;
    public final Object details;

    public FlutterError(String code, String message, Object details) {
        super(message);
        this.code = code; this.details = details;
    }
}
