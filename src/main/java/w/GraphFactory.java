package w;

/** Graph factory. */
public record GraphFactory(app.callbacks.CameraProperties properties, app.camera.factory.b_2 module, UseCaseGraphConfig graphConfig,
        CaptureSessionsBuilder sessionsBuilder, b0.StreamSaver saver, app.callbacks.FocusControl focusControl, y.a_2 quirks,
        r0.AudioRestriction audioRestriction, x.StreamConfiguration streamConfig, c0.f_2 surfaceTracker, uc.o_2 dispatchers) {
}
