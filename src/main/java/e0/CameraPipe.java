package e0;

import android.content.Context;
import android.hardware.camera2.CameraManager;

/** Camera pipe: the camera source and its metadata. */
public class CameraPipe {
    private final Context context;

    public CameraPipe(Context context) {
        this.context = context;
    }

    /** The camera source. */
    public Object b() {
        return context.getSystemService(CameraManager.class);
    }

    /** Metadata of cameraId (an f0.CharacteristicsMetadata). */
    public Object d(String cameraId) {
        return j0.MetadataLookup.b(b(), cameraId);
    }
}
