package d0;

/** Request listener. */
public record a_2(x.CameraCompat compat, app.callbacks.UseCaseThreads threads, app.callbacks.RequestListener requestListener) {
}
