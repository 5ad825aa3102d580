package re;

/** Coroutine scope over a context. */
public record d_2(rd.j_2 context) implements me.x_2 {
}
