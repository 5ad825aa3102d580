package b0;

/** Common request control. */
public record o1_2(app.callbacks.p_2 properties, app.callbacks.f1_2 flashControl,
        app.callbacks.v2_2 threads) {
}
