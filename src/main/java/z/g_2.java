package z;

/** Output sizes; metadata may be null. */
public record g_2(e0.CameraMetadata metadata) {
}
