/*
 * Posts runnables to the main looper's queue through a new Handler on each call.
 */
package camerautil;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private MainThread() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
