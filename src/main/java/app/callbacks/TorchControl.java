package app.callbacks;

/** Torch control. */
public record TorchControl(CameraProperties properties, FlashControl flashControl, UseCaseThreads threads, b0.CommonRequestControl requestListener,
        z.b_2 torchFlashMode) {
}
