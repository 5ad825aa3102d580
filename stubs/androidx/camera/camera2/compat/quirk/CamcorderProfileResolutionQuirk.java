// Stand-in for AndroidX CameraX's CamcorderProfileResolutionQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

import android.util.Size;

public class CamcorderProfileResolutionQuirk {
    // Output sizes of the camera's stream configuration, by image format.
    public interface SizeSource {
        Size[] a(int format); // null when the format has none
    }

    public final SizeSource a;

    public CamcorderProfileResolutionQuirk(SizeSource profileSource) {
        a = profileSource;
    }
}
