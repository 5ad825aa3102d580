package b0;

/** Video profile; metadata may be null. */
public record VideoProfile(StreamSaver saver, app.callbacks.RequestListener requestListener, app.camera.factory.b_2 module,
        y.a_2 quirks, w.CameraSharedResources sharedResources, z.GraphConfigValues graphConfig, e0.CameraMetadata metadata,
        l0.CameraConfig cameraConfig, app.camera.factory.CameraContext cameraContext) {
}
