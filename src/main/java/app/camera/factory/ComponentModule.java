package app.camera.factory;

/** Module holder: config module of CameraPipeComponent, or controller module of g0.c_2. */
public class ComponentModule {
    public Object a, b, c, d, e, f;
}
