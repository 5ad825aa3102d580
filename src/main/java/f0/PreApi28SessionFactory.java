package f0;

/** Session factory: variant 0 for M, 1 for N. */
public record PreApi28SessionFactory(h0.PipeThreads threads, i0.g0_2 streamGraph, e0.GraphConfig graphConfig,
        int variant) implements CaptureSessionFactory {
}
