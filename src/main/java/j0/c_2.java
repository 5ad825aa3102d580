package j0;

/** Graph state updater. */
public record c_2(x_2 graphState, i0.v_2 graphProcessor, me.x_2 scope) {
}
