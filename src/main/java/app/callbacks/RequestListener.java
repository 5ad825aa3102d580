package app.callbacks;

/** Request listener. */
public class RequestListener {
}
