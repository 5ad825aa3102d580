package i0;

/** Camera graph. */
public record b_2(e0.l graphConfig, e0.t_2 metadata, v_2 graphProcessor, v_2 graphListener,
        g0_2 streamGraph, h0_2 surfaceTracker, f0.t0_2 controller, j0.o_2 frameDistributor,
        j0.n_2 captureQueue, f0.g0_2 shared, e0.p_2 cameraId, j0.c_2 stateUpdater,
        j0.d_2 stateReporter, j0.x_2 graphState, me.x_2 scope, g_2 controller3A) {
}
