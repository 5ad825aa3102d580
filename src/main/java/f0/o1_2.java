package f0;

/** Extension helper. */
public class o1_2 {
}
