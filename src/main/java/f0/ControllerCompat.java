package f0;

/** Controller compat. */
public class ControllerCompat {
}
