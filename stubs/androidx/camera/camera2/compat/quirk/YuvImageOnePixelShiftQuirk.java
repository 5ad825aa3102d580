// Stand-in for AndroidX CameraX's YuvImageOnePixelShiftQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class YuvImageOnePixelShiftQuirk {
}
