// Stand-in for AndroidX CameraX's AeFpsRangeLegacyQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class AeFpsRangeLegacyQuirk {
    // info: the camera metadata the quirk was made for; nothing here reads it.
    public AeFpsRangeLegacyQuirk(Object info) {
    }
}
