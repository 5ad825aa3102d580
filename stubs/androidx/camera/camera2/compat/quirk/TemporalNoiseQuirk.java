// Stand-in for AndroidX CameraX's TemporalNoiseQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class TemporalNoiseQuirk {
}
