package f0;

/** High-speed session factory. */
public record HighSpeedSessionFactory(i0.g0_2 streamGraph, h0.PipeThreads threads) implements CaptureSessionFactory {
}
