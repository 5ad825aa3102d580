package x;

/** Stream configuration; map may be null. */
public record i_2(android.hardware.camera2.params.StreamConfigurationMap map, z.g_2 outputSizes) {
}
