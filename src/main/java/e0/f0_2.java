package e0;

/** Camera surface manager. */
public class f0_2 {
}
