package x;

/** Camera compat. */
public class a_2 {
}
