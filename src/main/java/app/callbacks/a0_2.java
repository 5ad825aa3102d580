package app.callbacks;

/** Request listener. */
public class a0_2 {
}
