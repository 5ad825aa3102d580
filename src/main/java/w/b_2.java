package w;

/** Capture sessions builder. */
public record b_2(app.callbacks.GraphEventListener graphEventListener, app.callbacks.ControlUpdate3AProcessor processor,
        b0.o1_2 requestListener, app.callbacks.Result3ASubConfigBuilder result3A) {
}
