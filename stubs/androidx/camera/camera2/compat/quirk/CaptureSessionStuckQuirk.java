// Stand-in for AndroidX CameraX's CaptureSessionStuckQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class CaptureSessionStuckQuirk {
}
