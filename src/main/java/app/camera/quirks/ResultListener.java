package app.camera.quirks;

// Activity-result listener handed on to the host.
public interface ResultListener {
}
