package app.camera.factory;

/** Outer camera-pipe component; a is its config module. */
public class c_2 {
    public final a_2 a;

    public c_2(a_2 a) {
        this.a = a;
    }

    /** The camera pipe. */
    public e0.z_2 a() {
        return (e0.z_2) a.c;
    }
}
