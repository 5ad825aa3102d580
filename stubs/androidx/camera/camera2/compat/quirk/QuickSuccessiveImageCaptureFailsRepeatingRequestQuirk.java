// Stand-in for AndroidX CameraX's QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk {
}
