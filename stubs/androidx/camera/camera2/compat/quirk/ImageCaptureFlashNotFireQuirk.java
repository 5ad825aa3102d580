// Stand-in for AndroidX CameraX's ImageCaptureFlashNotFireQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

import java.util.Collections;
import java.util.List;

public class ImageCaptureFlashNotFireQuirk {
    // Affected models are not known here, so the lists stay empty.
    public static final List<String> a = Collections.emptyList();
    public static final List<String> b = Collections.emptyList();
}
