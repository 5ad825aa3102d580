package g0;

/** Controller component, filled by graph binding 8: c-f are type-1 bindings 1, 2, 3, 0; g-k 4-8. */
public class ControllerComponent {
    public app.camera.factory.ComponentModule a;
    public SharedPipeComponent b;
    public zb.b_2 c, d, e, f, g, h, i, j, k;
}
