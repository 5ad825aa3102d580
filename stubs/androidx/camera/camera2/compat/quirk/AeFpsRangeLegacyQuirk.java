// Stand-in for AndroidX CameraX's AeFpsRangeLegacyQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class AeFpsRangeLegacyQuirk {
    // The camera metadata the quirk was made for.
    public final Object a;

    public AeFpsRangeLegacyQuirk(Object info) {
        a = info;
    }
}
