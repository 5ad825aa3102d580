package e0;

/** Camera metadata could not be read. */
public class i0_2 extends RuntimeException {
    public i0_2(Throwable cause) {
        super(cause);
    }
}
