package d0;

/** Request listener. */
public record a_2(x.a_2 compat, app.callbacks.v2_2 threads, app.callbacks.a0_2 requestListener) {
}
