package g0;

import java.util.concurrent.Executor;

/** Camera-pipe component shared by graph and controller components; each part is made once. */
public class e_2 {
    public final zb.b_2 d, f, g, m, n, o, p, r, u, w, y, z, A;

    public e_2(e0.z_2 cameraPipe, Executor executor) {
        d = zb.a_2.a(me.a1_2::new);
        f = zb.a_2.a(() -> new h0.m_2(new me.v0_2(executor)));
        g = cameraPipe::b;
        m = zb.a_2.a(h0.l::new);
        n = zb.a_2.a(f0.o1_2::new);
        o = zb.a_2.a(e0.p1_2::new);
        p = zb.a_2.a(f0.q1_2::new);
        r = zb.a_2.a(f0.g0_2::new);
        u = zb.a_2.a(f0.s3_2::new);
        w = zb.a_2.a(() -> new j0.a_2(new f0.j0_2(cameraPipe, new ac.g_2(this))));
        y = zb.a_2.a(b_2::new);
        z = zb.a_2.a(e0.f0_2::new);
        A = zb.a_2.a(f0.w2_2::new);
    }
}
