package app.callbacks;

/** Graph event listener. */
public record y2_2(x.k_2 event) {
}
