package cameraimpl;

import java.util.List;

/** Keeps the ids of the cameras in use. */
public class CameraRepository implements CamerasListener {
    private List<String> cameras = List.of();

    @Override
    public void onCamerasUpdated(List<String> ids) {
        cameras = List.copyOf(ids);
    }

    public List<String> cameras() {
        return cameras;
    }
}
