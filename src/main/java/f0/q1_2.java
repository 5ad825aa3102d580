package f0;

/** Pipe quirks. */
public class q1_2 {
}
