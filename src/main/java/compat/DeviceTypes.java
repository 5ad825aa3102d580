package compat;

// Devices whose image capture fails while video capture is bound. Their models are not known
// here, so no device is affected.
public class DeviceTypes {
    public static boolean isFirstAffectedDevice() {
        return false;
    }

    public static boolean isSecondAffectedDevice() {
        return false;
    }

    public static boolean isThirdAffectedDevice() {
        return false;
    }

    public static boolean isFourthAffectedDevice() {
        return false;
    }
}
