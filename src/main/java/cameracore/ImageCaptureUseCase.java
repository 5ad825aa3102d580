/*
 * Use case whose capture type is always IMAGE_CAPTURE.
 */
package cameracore;

import featuregroup.UseCaseKind;

public class ImageCaptureUseCase extends CameraUseCase {
    @Override
    public UseCaseKind captureType() {
        return UseCaseKind.IMAGE_CAPTURE;
    }
}
