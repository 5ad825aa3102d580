package j0;

/** Frame distributor. */
public record o_2(i0.g0_2 streamGraph, n_2 captureQueue,
        boolean sensorTimestampIsRealtime) implements e0.f1_2 {
}
