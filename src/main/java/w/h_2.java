package w;

/** Use-case camera adapter (type-0 binding 0). */
public record h_2(app.camera.factory.b_2 module, app.callbacks.CameraAdapter adapter, r0.c0_2 metadata,
        r0.b0_2 compat, app.callbacks.UseCaseThreads threads, m_2 graphConfig) {
}
