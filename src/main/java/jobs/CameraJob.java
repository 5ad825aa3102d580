package jobs;

import camerax.CameraInstance;

import java.util.concurrent.CompletableFuture;

public class CameraJob {
    private final CameraInstance instance;

    // kind 13 (the only one used): asynchronous shutdown of the camera instance.
    public CameraJob(int kind, CameraInstance instance) {
        this.instance = instance;
    }

    /** Drops the work still queued on the camera's scheduler, then completes on it. */
    public void attachCompleter(CompletableFuture<Object> completer) {
        instance.handler.removeCallbacksAndMessages(null);
        instance.handler.post(() -> completer.complete(null));
    }
}
