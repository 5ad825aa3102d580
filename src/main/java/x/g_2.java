package x;

/** Request processor. */
public record g_2(app.callbacks.CameraProperties properties, app.callbacks.UseCaseThreads threads,
        app.callbacks.RequestListener requestListener) {
}
