package z;

/** Graph config values. */
public class j_2 {
}
