package errors;

// An in-app update error; -9 means the update service is not available.
public class UpdateException extends Exception {
    public UpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
    }
}
