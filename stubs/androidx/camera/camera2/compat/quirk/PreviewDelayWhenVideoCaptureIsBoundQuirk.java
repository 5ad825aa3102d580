// Stand-in for AndroidX CameraX's PreviewDelayWhenVideoCaptureIsBoundQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class PreviewDelayWhenVideoCaptureIsBoundQuirk {
}
