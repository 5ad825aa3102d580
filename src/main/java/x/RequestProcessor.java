package x;

/** Request processor. */
public record RequestProcessor(app.callbacks.CameraProperties properties, app.callbacks.UseCaseThreads threads,
        app.callbacks.RequestListener requestListener) {
}
