package b0;

/** Common request control. */
public record CommonRequestControl(app.callbacks.CameraProperties properties, app.callbacks.FlashControl flashControl,
        app.callbacks.UseCaseThreads threads) {
}
