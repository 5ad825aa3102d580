package w;

/** Listener and control bundle. */
public record a_2(app.callbacks.p_2 properties, app.callbacks.m0_2 processor3A,
        app.callbacks.p0_2 torchControl, app.callbacks.t0_2 focusControl,
        app.callbacks.k1_2 control, b0.o1_2 requestControl, app.callbacks.y0_2 result3A,
        app.callbacks.y2_2 graphEventListener, k0_2 sharedResources, d0.a_2 requestListener,
        app.callbacks.q2_2 adapter, app.callbacks.v2_2 threads, app.callbacks.w2_2 graphListeners) {
}
