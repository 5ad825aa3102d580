package w;

/** Camera property view (type-0 binding 2). */
public record n0_2(app.callbacks.CameraProperties properties) {
}
