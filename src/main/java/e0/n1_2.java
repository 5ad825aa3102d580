package e0;

/** Stream graph. */
public interface n1_2 {
}
