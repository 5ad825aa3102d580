package app.callbacks;

/** Graph event listener. */
public record GraphEventListener(x.CameraEvent event) {
}
