package w;

/** Listener and control bundle. */
public record ListenerControlBundle(app.callbacks.CameraProperties properties, app.callbacks.ControlUpdate3AProcessor processor3A,
        app.callbacks.TorchControl torchControl, app.callbacks.FocusControl focusControl,
        app.callbacks.k1_2 control, b0.CommonRequestControl requestControl, app.callbacks.Result3ASubConfigBuilder result3A,
        app.callbacks.GraphEventListener graphEventListener, CameraSharedResources sharedResources, d0.a_2 requestListener,
        app.callbacks.CameraAdapter adapter, app.callbacks.UseCaseThreads threads, app.callbacks.GraphListeners graphListeners) {
}
