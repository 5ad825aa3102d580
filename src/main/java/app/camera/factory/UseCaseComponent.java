/*
 * Wires a per-camera component from the outer camera-pipe component, the camera-id module a and
 * objects the caller already has. The constructor turns the four given objects into constant
 * suppliers. It then fills every other provider field through bind, giving each field its own
 * binding number and passing both the outer component and this one along. Unlike the fields, a()
 * and b() build a new object on every call.
 */
package app.camera.factory;

/**
 * Per-camera use-case component: each provider field resolves one type-0 binding of
 * SwitchingProvider, once; f, D, F and I hand out the instances given.
 */
public class UseCaseComponent {
    public final b_2 a;
    public final uc.o_2 b;
    public final zb.b_2 d, e, f, g, h, i, j, k, l_2, m, n, o, p, q, r, s, t, u, v, w, x_3, y, A, B,
        C, D, E, F, G, H, I;
    public final ub.a_2 z_3;

    public UseCaseComponent(CameraPipeComponent outer, b_2 a, uc.o_2 b, w.CameraSharedResources sharedResources, r0.AudioRestriction audioRestriction,
            r0.MetadataSettings metadata, r0.CompatSettings compat) {
        this.a = a;
        this.b = b;
        // These lambdas capture the constructor arguments, so each call returns the very instance
        // passed in rather than building one.
        f = () -> sharedResources;
        D = () -> audioRestriction;
        F = () -> metadata;
        I = () -> compat;
        d = bind(4, outer);
        e = bind(3, outer);
        g = bind(9, outer);
        h = bind(10, outer);
        i = bind(8, outer);
        j = bind(7, outer);
        k = bind(11, outer);
        l_2 = bind(6, outer);
        m = bind(12, outer);
        n = bind(5, outer);
        o = bind(14, outer);
        p = bind(13, outer);
        q = bind(16, outer);
        r = bind(15, outer);
        s = bind(17, outer);
        t = bind(18, outer);
        u = bind(19, outer);
        v = bind(20, outer);
        w = bind(22, outer);
        x_3 = bind(21, outer);
        y = bind(23, outer);
        A = bind(25, outer);
        B = bind(26, outer);
        C = bind(28, outer);
        E = bind(29, outer);
        G = bind(30, outer);
        H = bind(1, outer);
        z_3 = bind(24, outer);
    }

    /**
     * Every field bound here gets the same second argument, 0, and a provider that knows both
     * components; only the binding number differs between fields.
     */
    private zb.b_2 bind(int binding, CameraPipeComponent outer) {
        return zb.a_2.a(new SwitchingProvider(binding, 0, outer, this));
    }

    public z.GraphConfigValues a() {
        return new z.GraphConfigValues();
    }

    public x.CameraEvent b() {
        return new x.CameraEvent();
    }
}
