package cameraimpl;

import java.util.List;

public interface CamerasListener {
    /** Receives the new camera-id list (or the previous one, on rollback); may throw. */
    void onCamerasUpdated(List<String> ids);
}
