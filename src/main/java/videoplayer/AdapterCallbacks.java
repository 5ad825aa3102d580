/*
 * A callback told to shut down, given the Throwable that caused it.
 */
package videoplayer;

public interface AdapterCallbacks {
    void shutdown(Throwable cause);
}
