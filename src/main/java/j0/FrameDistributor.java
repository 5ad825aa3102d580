package j0;

/** Frame distributor. */
public record FrameDistributor(i0.g0_2 streamGraph, FrameCaptureQueue captureQueue,
        boolean sensorTimestampIsRealtime) implements e0.f1_2 {
}
