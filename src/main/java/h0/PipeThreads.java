package h0;

/** Pipe threads; f is the dispatcher context. */
public class PipeThreads {
    public final rd.j_2 f;

    public PipeThreads(rd.j_2 f) {
        this.f = f;
    }
}
