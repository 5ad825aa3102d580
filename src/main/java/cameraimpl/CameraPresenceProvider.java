/*
 * Shared state for camera-presence tracking: the factory, repository and removal validator it was
 * given, the current camera list, listener lists and a retry future. Only the registered-id set
 * and change broadcasting are handled in this class. Its other fields are public for outside code
 * to read and set.
 */
package cameraimpl;

import cameracore.CameraId;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiConsumer;

/** Camera-presence state: the current camera list, its consumers and the registered cameras. */
public class CameraPresenceProvider {
    public final AtomicBoolean isMonitoring = new AtomicBoolean();
    public final CameraFactory cameraFactory;
    public final CameraRepository cameraRepository;
    public final RemovalValidator removalValidator;
    /**
     * Starts as an empty immutable list rather than null, so readers can iterate it before any
     * update.
     */
    public List<CameraId> currentCameras = List.of();
    public final Object lock = new Object();
    public Future<?> pendingRetry;
    public final CopyOnWriteArrayList<CamerasListener> dependentListeners = new CopyOnWriteArrayList<>();
    /** Re-queries camera presence; run on the main thread after a source error. */
    public final Runnable refresher;
    /** Ids of the registered cameras. */
    public final Set<String> registeredIds = new LinkedHashSet<>();
    /** Told (added, removed) after each applied change. */
    public final CopyOnWriteArrayList<BiConsumer<Set<CameraId>, Set<CameraId>>> changeObservers =
            new CopyOnWriteArrayList<>();

    public CameraPresenceProvider(CameraFactory cameraFactory, CameraRepository cameraRepository,
            RemovalValidator removalValidator, Runnable refresher) {
        this.cameraFactory = cameraFactory;
        this.cameraRepository = cameraRepository;
        this.removalValidator = removalValidator;
        this.refresher = refresher;
    }

    /**
     * The LinkedHashSet ignores a repeated id and keeps first-registration order; removing an
     * absent id does nothing.
     */
    public void addCamera(String id) {
        registeredIds.add(id);
    }

    public void removeCamera(String id) {
        registeredIds.remove(id);
    }

    public void notifyCameraChanges(Set<CameraId> added, Set<CameraId> removed) {
        // Iterates a copy-on-write snapshot on the caller's thread. Observers added during the
        // loop are not called this time, and an observer that throws stops the remaining ones.
        for (BiConsumer<Set<CameraId>, Set<CameraId>> observer : changeObservers) {
            observer.accept(added, removed);
        }
    }
}
