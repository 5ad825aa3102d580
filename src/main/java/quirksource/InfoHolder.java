package quirksource;

import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import app.camera.quirks.CameraQuirkSupplier;
import pipe.CameraCharacteristicsSource;
import quirkconfig.QuirkList;

// One camera's metadata and, worked out on first use, its quirks.
public class InfoHolder {
    public final CameraCharacteristicsSource info; // null when metadata is missing
    public final CamcorderProfileResolutionQuirk.SizeSource profileSource;
    private QuirkList quirks;

    public InfoHolder(CameraCharacteristicsSource info, CamcorderProfileResolutionQuirk.SizeSource profileSource) {
        this.info = info;
        this.profileSource = profileSource;
    }

    public synchronized QuirkList quirks() {
        if (quirks == null) {
            quirks = (QuirkList) new CameraQuirkSupplier(19, this).invoke();
        }
        return quirks;
    }
}
