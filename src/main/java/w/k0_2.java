package w;

/** Camera shared resources. */
public class k0_2 {
}
