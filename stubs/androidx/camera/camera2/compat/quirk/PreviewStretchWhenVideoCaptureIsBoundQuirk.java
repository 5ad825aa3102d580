// Stand-in for AndroidX CameraX's PreviewStretchWhenVideoCaptureIsBoundQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class PreviewStretchWhenVideoCaptureIsBoundQuirk {
}
