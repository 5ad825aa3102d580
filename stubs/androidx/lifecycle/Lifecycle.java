// Stand-in for AndroidX Lifecycle's Lifecycle of an owner (outside code).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public final List<Object> observers = new ArrayList<>();

    // Registers an observer.
    public void a(Object observer) {
        observers.add(observer);
    }
}
