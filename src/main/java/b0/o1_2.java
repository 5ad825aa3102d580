package b0;

/** Common request control. */
public record o1_2(app.callbacks.CameraProperties properties, app.callbacks.FlashControl flashControl,
        app.callbacks.UseCaseThreads threads) {
}
