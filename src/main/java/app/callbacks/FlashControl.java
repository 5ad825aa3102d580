package app.callbacks;

/** Flash/3A control. */
public record FlashControl(CameraProperties properties, z.b_2 autoFlashMode, UseCaseThreads threads) {
}
