package app.camera.factory;

/** Camera context. */
public record CameraContext(int kind, CameraPipeComponent outer, UseCaseComponent component) {
}
