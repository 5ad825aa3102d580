package app.callbacks;

/** Graph listeners. */
public class GraphListeners {
}
