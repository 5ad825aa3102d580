package i0;

/** Graph processor. */
public record v_2(h0.m_2 threads, e0.p_2 cameraId, e0.l graphConfig, z_2 listener3A,
        java.util.List listeners, f0.q1_2 quirks) {
}
