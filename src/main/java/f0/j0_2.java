package f0;

import java.util.ArrayList;
import java.util.List;

/** Camera backend: metadata source c, parameters e, controllers built on it (g, under lock f). */
public class j0_2 implements e0.CameraBackend {
    public final e0.CameraPipe c;
    public final ac.g_2 e;
    public final Object f = new Object();
    public final List<CameraController> g = new ArrayList<>();

    public j0_2(e0.CameraPipe c, ac.g_2 e) {
        this.c = c;
        this.e = e;
    }
}
