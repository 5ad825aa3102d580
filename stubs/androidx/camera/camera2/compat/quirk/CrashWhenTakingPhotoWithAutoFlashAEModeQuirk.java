// Stand-in for AndroidX CameraX's CrashWhenTakingPhotoWithAutoFlashAEModeQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

/** Device quirk marker: photos with the auto-flash AE mode crash. */
public class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk {
}
