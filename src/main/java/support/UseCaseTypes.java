/*
 * Returns true only when the use case reports VIDEO_CAPTURE as its capture type; any other kind
 * gives false.
 */
package support;

import cameracore.CameraUseCase;
import featuregroup.UseCaseKind;

public final class UseCaseTypes {
    private UseCaseTypes() {
    }

    public static boolean isVideoCapture(CameraUseCase useCase) {
        return useCase.captureType() == UseCaseKind.VIDEO_CAPTURE;
    }
}
