package i0;

/** Graph processor. */
public record GraphProcessor(h0.PipeThreads threads, e0.p_2 cameraId, e0.GraphConfig graphConfig, Listener3A listener3A,
        java.util.List listeners, f0.PipeQuirks quirks) {
}
