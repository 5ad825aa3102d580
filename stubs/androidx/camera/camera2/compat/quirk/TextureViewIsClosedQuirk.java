// Stand-in for AndroidX CameraX's TextureViewIsClosedQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class TextureViewIsClosedQuirk {
}
