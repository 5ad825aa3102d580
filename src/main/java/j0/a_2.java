package j0;

/** Camera backends; d is the default backend (f0.j0_2). */
public class a_2 {
    public final f0.j0_2 d;

    public a_2(f0.j0_2 d) {
        this.d = d;
    }
}
