package futures;

/** A future's completion callback. */
public interface ResultCallback<V> {
    void onSuccess(V result);

    void closeResources(Throwable e);
}
