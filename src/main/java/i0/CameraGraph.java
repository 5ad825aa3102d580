package i0;

/** Camera graph. */
public record CameraGraph(e0.GraphConfig graphConfig, e0.CameraMetadata metadata, GraphProcessor graphProcessor, GraphProcessor graphListener,
        g0_2 streamGraph, h0_2 surfaceTracker, f0.CameraController controller, j0.FrameDistributor frameDistributor,
        j0.FrameCaptureQueue captureQueue, f0.g0_2 shared, e0.p_2 cameraId, j0.GraphStateUpdater stateUpdater,
        j0.GraphStateReporter stateReporter, j0.GraphState graphState, me.x_2 scope, Controller3A controller3A) {
}
