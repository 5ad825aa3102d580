// Stand-in for AndroidX CameraX's AfRegionFlipHorizontallyQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class AfRegionFlipHorizontallyQuirk {
}
