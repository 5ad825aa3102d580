package f0;

/** Extension session factory. */
public record ExtensionSessionFactory(h0.m_2 threads, e0.l graphConfig, i0.g0_2 streamGraph, ExtensionHelper extensionHelper,
        e0.StrictModeSettings strictMode) implements CaptureSessionFactory {
}
