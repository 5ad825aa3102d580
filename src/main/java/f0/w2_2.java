package f0;

/** Controller compat. */
public class w2_2 {
}
