package f0;

/** Session compat. */
public class s3_2 {
}
