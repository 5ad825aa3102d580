package me;

/** Scope and job factories. */
public final class a0_2 {
    /** A new supervisor job. */
    public static rd.j_2 c() {
        return new a1_2();
    }

    public static re.d_2 b(rd.j_2 context) {
        return new re.d_2(context);
    }
}
