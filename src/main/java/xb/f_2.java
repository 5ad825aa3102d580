package xb;

/** A task carrying the runnable to post. */
public final class f_2 {
    public final Runnable b;

    public f_2(Runnable b) {
        this.b = b;
    }
}
