package i0;

/** Controller 3A. */
public record g_2(v_2 graphProcessor, e0.t_2 metadata, y_2 state3A, z_2 listener3A) {
    public static final Object n = new Object();
}
