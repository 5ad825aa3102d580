/*
 * Receives the exception when an operation fails.
 */
package videoplayer;

public interface CompletionListener {
    void onFailure(Exception e);
}
