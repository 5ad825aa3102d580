package x;

/** Camera event. */
public class k_2 {
}
