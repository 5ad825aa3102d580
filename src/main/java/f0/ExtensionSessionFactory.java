package f0;

/** Extension session factory. */
public record ExtensionSessionFactory(h0.PipeThreads threads, e0.GraphConfig graphConfig, i0.g0_2 streamGraph, ExtensionHelper extensionHelper,
        e0.StrictModeSettings strictMode) implements CaptureSessionFactory {
}
