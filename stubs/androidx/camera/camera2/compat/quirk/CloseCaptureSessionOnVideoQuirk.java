// Stand-in for AndroidX CameraX's CloseCaptureSessionOnVideoQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class CloseCaptureSessionOnVideoQuirk {
}
