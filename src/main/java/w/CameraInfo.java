package w;

/** Camera info. */
public record CameraInfo(String cameraId, r0.CameraQuirkList quirks) {
}
