package f0;

/** Camera device source. */
public record CameraDeviceSource(zb.b_2 cameraManager, h0.PipeThreads threads, String cameraId, me.a1_2 cameraPipeJob) {
}
