package app.callbacks;

/** Focus control. */
public record t0_2(p_2 properties, z.b_2 afRegionMode, f1_2 flashControl, v2_2 threads, x.k_2 event
        ) {
}
