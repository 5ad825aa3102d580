/*
 * The five kinds a GroupableFeature reports through featureKind().
 */
package featurekind;

public enum FeatureKind {
    IMAGE_FORMAT,
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    RECORDING_QUALITY
}
