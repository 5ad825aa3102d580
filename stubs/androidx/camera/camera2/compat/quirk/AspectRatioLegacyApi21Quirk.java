// Stand-in for AndroidX CameraX's AspectRatioLegacyApi21Quirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class AspectRatioLegacyApi21Quirk {
}
