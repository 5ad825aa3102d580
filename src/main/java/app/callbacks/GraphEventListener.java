package app.callbacks;

/** Graph event listener. */
public record GraphEventListener(x.k_2 event) {
}
