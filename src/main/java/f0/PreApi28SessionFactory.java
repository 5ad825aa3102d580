package f0;

/** Session factory: variant 0 for M, 1 for N. */
public record PreApi28SessionFactory(h0.m_2 threads, i0.g0_2 streamGraph, e0.l graphConfig,
        int variant) implements CaptureSessionFactory {
}
