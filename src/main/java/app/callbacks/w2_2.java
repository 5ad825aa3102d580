package app.callbacks;

/** Graph listeners. */
public class w2_2 {
}
