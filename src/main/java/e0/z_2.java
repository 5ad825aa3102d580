package e0;

import android.content.Context;
import android.hardware.camera2.CameraManager;

/** Camera pipe: the camera source and its metadata. */
public class z_2 {
    private final Context context;

    public z_2(Context context) {
        this.context = context;
    }

    /** The camera source. */
    public Object b() {
        return context.getSystemService(CameraManager.class);
    }

    /** Metadata of cameraId (an f0.x0_2). */
    public Object d(String cameraId) {
        return j0.b_2.b(b(), cameraId);
    }
}
