package profile;

/** Receives profile-install results and diagnostics. */
public interface InstallDiagnostics {
    void reportResult(int code, Object data);

    void logCompressed();
}
