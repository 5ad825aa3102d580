package w;

/** Use-case camera adapter (type-0 binding 0). */
public record h_2(app.camera.factory.b_2 module, app.callbacks.q2_2 adapter, r0.c0_2 metadata,
        r0.b0_2 compat, app.callbacks.v2_2 threads, m_2 graphConfig) {
}
