// Stand-in for AndroidX CameraX's JpegCaptureDownsizingQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

import java.util.Collections;
import java.util.List;

public class JpegCaptureDownsizingQuirk {
    public static final JpegCaptureDownsizingQuirk a = new JpegCaptureDownsizingQuirk();
    // Affected models are not known here, so the list stays empty.
    public static final List<String> b = Collections.emptyList();
}
