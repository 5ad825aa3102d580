package z;

/** Output sizes; metadata may be null. */
public record OutputSizes(e0.CameraMetadata metadata) {
}
