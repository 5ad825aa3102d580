package async;

/** A future of a Void result. */
public interface ResultFuture {
    boolean isDone();
}
