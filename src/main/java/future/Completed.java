package future;

import async.ResultFuture;

public class Completed implements ResultFuture {
    public static final Completed COMPLETED = new Completed();

    @Override
    public boolean isDone() {
        return true;
    }
}
