package w;

/** Graph factory. */
public record f_2(app.callbacks.CameraProperties properties, app.camera.factory.b_2 module, m_2 graphConfig,
        b_2 sessionsBuilder, b0.l saver, app.callbacks.FocusControl focusControl, y.a_2 quirks,
        r0.w0_2 audioRestriction, x.i_2 streamConfig, c0.f_2 surfaceTracker, uc.o_2 dispatchers) {
}
