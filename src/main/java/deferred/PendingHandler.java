package deferred;

import inject.ValueProvider;

/** Waits for a deferred provider to become available. */
public interface PendingHandler {
    void handle(ValueProvider provider);
}
