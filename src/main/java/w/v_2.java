package w;

/** Camera info. */
public record v_2(String cameraId, r0.s1_2 quirks) {
}
