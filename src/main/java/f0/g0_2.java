package f0;

/** Shared dependency of the graph. */
public class g0_2 {
}
