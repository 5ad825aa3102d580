package e0;

import java.util.Collection;

/** Graph config: camera id, session mode (1 high speed, 2 extension), default listeners. */
public class GraphConfig {
    public final String a;
    public final int h;
    public final Collection<f1_2> k;

    public GraphConfig(String a, int h, Collection<f1_2> k) {
        this.a = a;
        this.h = h;
        this.k = k;
    }
}
