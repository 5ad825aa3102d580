package e0;

/** Camera backend. */
public interface e_2 {
}
