package app.callbacks;

/** Camera properties; metadata may be null. */
public record CameraProperties(app.camera.factory.b_2 module, e0.CameraMetadata metadata) {
}
