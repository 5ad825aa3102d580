/*
 * Groups the 3A parts; n is one static object shared by all instances.
 */
package i0;

/** Controller 3A. */
public record Controller3A(GraphProcessor graphProcessor, e0.CameraMetadata metadata, SessionState3A state3A, Listener3A listener3A) {
    public static final Object n = new Object();
}
