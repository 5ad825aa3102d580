// Stand-in for AndroidX CameraX's ImageCaptureFailedWhenVideoCaptureIsBoundQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class ImageCaptureFailedWhenVideoCaptureIsBoundQuirk {
}
