package f0;

/** Camera controller. */
public record t0_2(me.x_2 scope, h0.m_2 threads, e0.p1_2 strictMode, e0.l graphConfig,
        i0.v_2 graphProcessor, i0.h0_2 surfaceTracker, z0 deviceSource, n2_2 sessionFactory,
        c1.g_2 sequenceFactory, s3_2 sessionCompat, e0.f0_2 surfaceManager, q1_2 quirks,
        h0.l sharedState, e0.p_2 cameraId, j0_2 backend, i0.g0_2 streamGraph, w2_2 controllerCompat
        ) {
}
