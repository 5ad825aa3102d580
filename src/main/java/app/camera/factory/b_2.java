package app.camera.factory;

/** Module holding the camera id. */
public class b_2 {
    public final String a;

    public b_2(String a) {
        this.a = a;
    }
}
