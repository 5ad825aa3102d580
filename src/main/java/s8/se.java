package s8;

/** Coroutine context join. */
public final class se {
    public static rd.j_2 c(rd.j_2 a, rd.j_2 b) {
        return a.v(b);
    }
}
