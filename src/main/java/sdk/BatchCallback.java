/*
 * An immutable holder of one Runnable, the element type of ApiRequestBatch.callbacks.
 */
package sdk;

public final class BatchCallback {
    public final Runnable action;

    public BatchCallback(Runnable action) {
        this.action = action;
    }
}
