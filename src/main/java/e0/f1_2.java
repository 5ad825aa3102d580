package e0;

/** Request listener. */
public interface f1_2 {
}
