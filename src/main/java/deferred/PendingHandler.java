package deferred;

/** Waits for a deferred provider to become available. */
public interface PendingHandler {
}
