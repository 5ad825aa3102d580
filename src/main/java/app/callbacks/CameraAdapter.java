package app.callbacks;

/** Camera adapter and notification listener. */
public record CameraAdapter(e0.CameraPipe cameraPipe, w.c_2 graphIds, app.camera.factory.CameraContext cameraContext,
        w.k0_2 sharedResources, Result3ASubConfigBuilder result3A, java.util.Set controls, d0.a_2 requestListener,
        w.m_2 graphConfig, ub.a_2 graphFactory, zb.b_2 threads, zb.b_2 metadata,
        r0.w0_2 audioRestriction, CameraProperties properties, l0.CameraConfig cameraConfig, b0.n_2 videoProfile,
        android.content.Context appContext, FrameServer frameServer) {
}
