package app.camera.factory;

/** Outer camera-pipe component; a is its config module. */
public class CameraPipeComponent {
    public final ComponentModule a;

    public CameraPipeComponent(ComponentModule a) {
        this.a = a;
    }

    /** The camera pipe. */
    public e0.CameraPipe a() {
        return (e0.CameraPipe) a.c;
    }
}
