// Stand-in for AndroidX CameraX's PreviewOrientationIncorrectQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class PreviewOrientationIncorrectQuirk {
}
