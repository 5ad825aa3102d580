package x;

/** Request processor. */
public record g_2(app.callbacks.p_2 properties, app.callbacks.v2_2 threads,
        app.callbacks.a0_2 requestListener) {
}
