package app.camera.factory;

/** Module holder: config module of c_2, or controller module of g0.c_2. */
public class a_2 {
    public Object a, b, c, d, e, f;
}
