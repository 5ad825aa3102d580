package w;

/** Graph ids. */
public class c_2 {
}
