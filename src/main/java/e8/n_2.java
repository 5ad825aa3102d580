package e8;

/** Graph module: graph config L and camera id M. */
public class n_2 {
    public final e0.GraphConfig L;
    public final e0.p_2 M;

    public n_2(e0.GraphConfig L, e0.p_2 M) {
        this.L = L;
        this.M = M;
    }
}
