package w;

/** Capture sessions builder. */
public record b_2(app.callbacks.y2_2 graphEventListener, app.callbacks.m0_2 processor,
        b0.o1_2 requestListener, app.callbacks.y0_2 result3A) {
}
