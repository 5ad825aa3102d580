package w;

/** Camera property view (type-0 binding 2). */
public record CameraPropertyView(app.callbacks.CameraProperties properties) {
}
