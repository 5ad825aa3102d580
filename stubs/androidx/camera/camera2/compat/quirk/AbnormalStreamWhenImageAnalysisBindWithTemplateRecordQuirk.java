// Stand-in for AndroidX CameraX's AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk device quirk (outside code).
package androidx.camera.camera2.compat.quirk;

public class AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk {
}
