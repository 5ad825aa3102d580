package f0;

/** Session compat. */
public class SessionCompat {
}
