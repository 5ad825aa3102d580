/*
 * Marker interface; it declares no methods for implementers to provide.
 */
package camera;

public interface CameraListener {
}
