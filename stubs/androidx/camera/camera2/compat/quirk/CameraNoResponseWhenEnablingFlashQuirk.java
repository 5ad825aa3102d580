// Stand-in for AndroidX CameraX's CameraNoResponseWhenEnablingFlashQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

import java.util.Collections;
import java.util.List;

public class CameraNoResponseWhenEnablingFlashQuirk {
    // Affected models are not known here, so the list stays empty.
    public static final List<String> a = Collections.emptyList();
}
