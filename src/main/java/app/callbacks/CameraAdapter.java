package app.callbacks;

/** Camera adapter and notification listener. */
public record CameraAdapter(e0.CameraPipe cameraPipe, w.GraphIds graphIds, app.camera.factory.CameraContext cameraContext,
        w.CameraSharedResources sharedResources, Result3ASubConfigBuilder result3A, java.util.Set controls, d0.a_2 requestListener,
        w.UseCaseGraphConfig graphConfig, ub.a_2 graphFactory, zb.b_2 threads, zb.b_2 metadata,
        r0.AudioRestriction audioRestriction, CameraProperties properties, l0.CameraConfig cameraConfig, b0.VideoProfile videoProfile,
        android.content.Context appContext, FrameServer frameServer) {
}
