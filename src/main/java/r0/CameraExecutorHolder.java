/*
 * Holds one Executor, set once at construction, in field a.
 */
package r0;

import java.util.concurrent.Executor;

/** Camera executor holder. */
public class CameraExecutorHolder {
    public final Executor a;

    public CameraExecutorHolder(Executor a) {
        this.a = a;
    }
}
