package camera;

import futures.SettableResult;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Future;

/** Cameras still releasing; while a release runs, releaseCompleter and releaseFuture are set. */
public final class ObserverRegistry {
    public final Object lock = new Object();
    public final Set<TrackedCamera> observers = new HashSet<>();
    public SettableResult releaseCompleter;
    public Future<Void> releaseFuture;
}
