/*
 * Reports the outcome of a save: the saved path, or an error message with its detail.
 */
package saving;

public interface SaveCallback {
    void onSaved(String path);

    void onError(String message, String detail);
}
