package e0;

/** Strict mode settings. */
public class p1_2 {
}
