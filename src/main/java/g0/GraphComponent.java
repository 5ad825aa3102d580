/*
 * Builds one provider for each of the graph bindings 1 to 17, and each provider is given this
 * component and the shared pipe component.
 */
package g0;

import app.camera.factory.SwitchingProvider;

/** Graph component: each provider field resolves one graph binding of SwitchingProvider, once. */
public class GraphComponent {
    public final e8.n_2 a;
    public final zb.b_2 b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r;

    /**
     * Fields do not follow binding order, for example b is binding 2 and c is binding 1, so check
     * the number before changing a field.
     */
    public GraphComponent(e8.n_2 a, SharedPipeComponent pipe) {
        this.a = a;
        b = bind(2, pipe);
        c = bind(1, pipe);
        d = bind(4, pipe);
        e = bind(3, pipe);
        f = bind(7, pipe);
        g = bind(8, pipe);
        h = bind(9, pipe);
        i = bind(10, pipe);
        j = bind(11, pipe);
        k = bind(6, pipe);
        l = bind(5, pipe);
        m = bind(13, pipe);
        n = bind(14, pipe);
        o = bind(12, pipe);
        p = bind(15, pipe);
        q = bind(17, pipe);
        r = bind(16, pipe);
    }

    private zb.b_2 bind(int binding, SharedPipeComponent pipe) {
        // Every binding passes 2 as SwitchingProvider's second argument and wraps the provider
        // with zb.a_2.a.
        return zb.a_2.a(new SwitchingProvider(binding, 2, pipe, this));
    }
}
