package app.callbacks;

/** Focus control. */
public record FocusControl(CameraProperties properties, z.b_2 afRegionMode, FlashControl flashControl, UseCaseThreads threads, x.CameraEvent event
        ) {
}
