package j0;

/** Graph state reporter. */
public record d_2(x_2 graphState, i0.v_2 graphProcessor, me.x_2 scope) {
}
