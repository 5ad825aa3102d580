package f0;

/** Session factory for P and later. */
public record Api28SessionFactory(h0.m_2 threads, e0.l graphConfig, i0.g0_2 streamGraph) implements CaptureSessionFactory {
}
