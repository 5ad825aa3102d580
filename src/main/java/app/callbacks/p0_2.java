package app.callbacks;

/** Torch control. */
public record p0_2(p_2 properties, f1_2 flashControl, v2_2 threads, b0.o1_2 requestListener,
        z.b_2 torchFlashMode) {
}
