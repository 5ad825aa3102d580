package h0;

/** Pipe threads; f is the dispatcher context. */
public class m_2 {
    public final rd.j_2 f;

    public m_2(rd.j_2 f) {
        this.f = f;
    }
}
