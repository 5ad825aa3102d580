package f0;

/** Session factory for P and later. */
public record Api28SessionFactory(h0.PipeThreads threads, e0.GraphConfig graphConfig, i0.g0_2 streamGraph) implements CaptureSessionFactory {
}
