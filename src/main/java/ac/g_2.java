package ac;

/** Backend parameters; L is the pipe component (g0.SharedPipeComponent) controllers are built on. */
public class g_2 {
    public final Object L;

    public g_2(Object L) {
        this.L = L;
    }
}
