/*
 * The four use case kinds: preview, video capture, image capture and image analysis.
 */
package featuregroup;

public enum UseCaseKind {
    PREVIEW,
    VIDEO_CAPTURE,
    IMAGE_CAPTURE,
    IMAGE_ANALYSIS
}
