/*
 * Takes the camera pipe and an executor for the parts that depend on them; the other parts are
 * made from no-argument constructors.
 */
package g0;

import java.util.concurrent.Executor;

/** Camera-pipe component shared by graph and controller components; each part is made once. */
public class SharedPipeComponent {
    public final zb.b_2 d, f, g, m, n, o, p, r, u, w, y, z, A;

    public SharedPipeComponent(e0.CameraPipe cameraPipe, Executor executor) {
        d = zb.a_2.a(me.a1_2::new);
        f = zb.a_2.a(() -> new h0.PipeThreads(new me.v0_2(executor)));
        // g is not wrapped by zb.a_2.a, so each call asks the camera pipe for the camera source
        // again.
        g = cameraPipe::b;
        m = zb.a_2.a(h0.SharedPipeState::new);
        n = zb.a_2.a(f0.ExtensionHelper::new);
        o = zb.a_2.a(e0.StrictModeSettings::new);
        p = zb.a_2.a(f0.PipeQuirks::new);
        r = zb.a_2.a(f0.g0_2::new);
        u = zb.a_2.a(f0.SessionCompat::new);
        // The backend's parameters are given this component itself.
        w = zb.a_2.a(() -> new j0.CameraBackends(new f0.j0_2(cameraPipe, new ac.g_2(this))));
        y = zb.a_2.a(PipeCameraContext::new);
        z = zb.a_2.a(e0.CameraSurfaceManager::new);
        A = zb.a_2.a(f0.ControllerCompat::new);
    }
}
