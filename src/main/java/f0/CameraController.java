package f0;

/** Camera controller. */
public record CameraController(me.x_2 scope, h0.PipeThreads threads, e0.StrictModeSettings strictMode, e0.GraphConfig graphConfig,
        i0.GraphProcessor graphProcessor, i0.h0_2 surfaceTracker, CameraDeviceSource deviceSource, CaptureSessionFactory sessionFactory,
        c1.CaptureSequenceFactory sequenceFactory, SessionCompat sessionCompat, e0.CameraSurfaceManager surfaceManager, PipeQuirks quirks,
        h0.SharedPipeState sharedState, e0.p_2 cameraId, j0_2 backend, i0.g0_2 streamGraph, ControllerCompat controllerCompat
        ) {
}
