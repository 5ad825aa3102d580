package f0;

import java.util.ArrayList;
import java.util.List;

/** Camera backend: metadata source c, parameters e, controllers built on it (g, under lock f). */
public class j0_2 implements e0.e_2 {
    public final e0.z_2 c;
    public final ac.g_2 e;
    public final Object f = new Object();
    public final List<t0_2> g = new ArrayList<>();

    public j0_2(e0.z_2 c, ac.g_2 e) {
        this.c = c;
        this.e = e;
    }
}
