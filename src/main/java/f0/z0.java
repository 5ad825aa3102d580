package f0;

/** Camera device source. */
public record z0(zb.b_2 cameraManager, h0.m_2 threads, String cameraId, me.a1_2 cameraPipeJob) {
}
