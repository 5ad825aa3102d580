package r0;

/** Compat settings. */
public class b0_2 {
}
