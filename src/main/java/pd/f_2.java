package pd;

/** Thread config. */
public class f_2 {
}
