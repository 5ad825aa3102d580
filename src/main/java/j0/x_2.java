package j0;

/** Graph state. */
public class x_2 {
}
