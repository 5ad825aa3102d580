package f0;

/** Capture session factory. */
public interface n2_2 {
}
