package device;

public class DeviceCheck {
    // Devices whose image capture fails alongside video capture; their models are not known here,
    // so none is.
    public static boolean isVideoCaptureAffected() {
        return false;
    }
}
