/*
 * Keys for five settings: dynamic range, FPS range, stabilization, image format and recording
 * quality.
 */
package settingkeys;

public enum SettingKey {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT,
    RECORDING_QUALITY
}
