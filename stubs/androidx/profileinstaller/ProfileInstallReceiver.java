// Stand-in for AndroidX ProfileInstaller's ProfileInstallReceiver (outside code): keeps the result code.
package androidx.profileinstaller;

public class ProfileInstallReceiver {
    public int resultCode;

    public void setResultCode(int code) {
        resultCode = code;
    }
}
