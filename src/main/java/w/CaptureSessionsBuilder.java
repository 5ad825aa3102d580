package w;

/** Capture sessions builder. */
public record CaptureSessionsBuilder(app.callbacks.GraphEventListener graphEventListener, app.callbacks.ControlUpdate3AProcessor processor,
        b0.CommonRequestControl requestListener, app.callbacks.Result3ASubConfigBuilder result3A) {
}
