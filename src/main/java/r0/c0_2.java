package r0;

/** Metadata settings. */
public class c0_2 {
}
