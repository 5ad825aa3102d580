package h0;

/** System clock offsets. */
public class k_2 {
}
