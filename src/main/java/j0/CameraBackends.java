package j0;

/** Camera backends; d is the default backend (f0.j0_2). */
public class CameraBackends {
    public final f0.j0_2 d;

    public CameraBackends(f0.j0_2 d) {
        this.d = d;
    }
}
