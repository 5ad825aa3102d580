package f0;

/** Extension session factory. */
public record n_2(h0.m_2 threads, e0.l graphConfig, i0.g0_2 streamGraph, o1_2 extensionHelper,
        e0.p1_2 strictMode) implements n2_2 {
}
