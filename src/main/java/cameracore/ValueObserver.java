package cameracore;

/** Observes a data source: new values and errors. */
public interface ValueObserver<T> {
    void updateCameraList(T value);

    void onError(Throwable t);
}
