package e0;

/** Camera metadata (read through f0.x0_2). */
public interface t_2 {
}
