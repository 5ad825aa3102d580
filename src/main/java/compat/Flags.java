package compat;

public class Flags {
    // Devices with abnormal streams when image analysis binds with the record template; their
    // models are not known here, so none is.
    public static boolean isAbnormalStreamDevice() {
        return false;
    }
}
