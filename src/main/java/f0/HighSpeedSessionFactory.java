package f0;

/** High-speed session factory. */
public record HighSpeedSessionFactory(i0.g0_2 streamGraph, h0.m_2 threads) implements CaptureSessionFactory {
}
