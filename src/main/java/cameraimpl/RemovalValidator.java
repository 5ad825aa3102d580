package cameraimpl;

import cameracore.CameraId;
import java.util.List;
import java.util.Set;

public interface RemovalValidator {
    /** Whether removing these cameras from the repository's cameras is not allowed. */
    boolean isInvalidRemoval(List<String> cameras, Set<CameraId> removed);
}
