// Stand-in for AndroidX CameraX's ConfigureSurfaceToSecondarySessionFailQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class ConfigureSurfaceToSecondarySessionFailQuirk {
}
