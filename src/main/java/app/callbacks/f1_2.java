package app.callbacks;

/** Flash/3A control. */
public record f1_2(p_2 properties, z.b_2 autoFlashMode, v2_2 threads) {
}
