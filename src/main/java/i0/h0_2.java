package i0;

/** Surface tracker. */
public record h0_2(g0_2 streamGraph, ub.a_2 controller, e0.CameraSurfaceManager surfaceManager, pd.f_2 threadConfig
        ) {
}
