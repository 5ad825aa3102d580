/*
 * Throws IllegalStateException unless it is called on the thread that MainThread.isCurrent accepts
 * as main.
 */
package threads;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkMainThread() {
        if (!MainThread.isCurrent()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
