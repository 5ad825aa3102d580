package app.camera.factory;

/** Module holder: config module of CameraPipeComponent, or controller module of g0.ControllerComponent. */
public class ComponentModule {
    public Object a, b, c, d, e, f;
}
