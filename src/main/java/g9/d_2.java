package g9;

/** Matcher setting of the type-4 role; L leaves matches as found. */
public final class d_2 {
    public static final d_2 L = new d_2();
}
