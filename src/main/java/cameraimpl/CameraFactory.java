/*
 * Filters reported camera ids against an allow-list and keeps the result as the available list.
 * Once closed is set, updateCameraIds refuses to run; otherwise it replaces the list in a single
 * assignment.
 */
package cameraimpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Opens cameras by id; only the allowed ids (all when null) become available. */
public class CameraFactory {
    public final AtomicBoolean closed = new AtomicBoolean();
    private final Collection<String> allowedIds;
    private List<String> available = List.of();

    public CameraFactory(Collection<String> allowedIds) {
        this.allowedIds = allowedIds;
    }

    /**
     * Keeps input order and duplicates. For example, allowed {"0","2"} with ids ["0","1","2"]
     * gives ["0","2"], and a null allow-list keeps all three.
     */
    public List<String> filterCameraIds(List<String> ids) {
        List<String> kept = new ArrayList<>();
        for (String id : ids) {
            if (allowedIds == null || allowedIds.contains(id)) {
                kept.add(id);
            }
        }
        return kept;
    }

    public void updateCameraIds(List<String> ids) {
        if (closed.get()) {
            throw new IllegalStateException("CameraFactory is closed");
        }
        available = filterCameraIds(ids);
    }

    public List<String> availableCameraIds() {
        return available;
    }
}
