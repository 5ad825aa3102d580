package b0;

/** Video profile; metadata may be null. */
public record n_2(l saver, app.callbacks.RequestListener requestListener, app.camera.factory.b_2 module,
        y.a_2 quirks, w.k0_2 sharedResources, z.j_2 graphConfig, e0.CameraMetadata metadata,
        l0.CameraConfig cameraConfig, app.camera.factory.CameraContext cameraContext) {
}
