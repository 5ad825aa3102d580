/*
 * Returns true when the calling thread's looper is the main looper; a thread without a looper gets
 * false.
 */
package threads;

import android.os.Looper;

public class MainThread {
    public static boolean isCurrent() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
