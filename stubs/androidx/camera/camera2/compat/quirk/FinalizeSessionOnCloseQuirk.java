// Stand-in for AndroidX CameraX's FinalizeSessionOnCloseQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class FinalizeSessionOnCloseQuirk {
}
