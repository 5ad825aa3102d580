package app.callbacks;

/** Torch control. */
public record TorchControl(CameraProperties properties, FlashControl flashControl, UseCaseThreads threads, b0.o1_2 requestListener,
        z.b_2 torchFlashMode) {
}
