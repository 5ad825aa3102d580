/*
 * Session modes; STREAM_SHARING is the only value.
 */
package camera;

public enum SessionMode {
    STREAM_SHARING
}
