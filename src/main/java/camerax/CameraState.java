/*
 * Lifecycle stages of a camera instance, including an error stage for failed initialization.
 */
package camerax;

public enum CameraState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZING_ERROR,
    INITIALIZED,
    SHUTDOWN
}
