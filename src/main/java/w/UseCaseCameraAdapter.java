package w;

/** Use-case camera adapter (type-0 binding 0). */
public record UseCaseCameraAdapter(app.camera.factory.b_2 module, app.callbacks.CameraAdapter adapter, r0.MetadataSettings metadata,
        r0.CompatSettings compat, app.callbacks.UseCaseThreads threads, UseCaseGraphConfig graphConfig) {
}
