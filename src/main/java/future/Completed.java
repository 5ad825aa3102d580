package future;

import async.ResultFuture;

import futures.ImmediateFuture;

// An already-done future with a null result.
public class Completed extends ImmediateFuture implements ResultFuture {
    public static final Completed COMPLETED = new Completed();

    private Completed() {
        super(0, null);
    }
}
