package c0;

/** Surface tracker. */
public class f_2 {
}
