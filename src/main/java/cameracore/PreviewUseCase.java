/*
 * Use case whose capture type is always PREVIEW.
 */
package cameracore;

import featuregroup.UseCaseKind;

public class PreviewUseCase extends CameraUseCase {
    @Override
    public UseCaseKind captureType() {
        return UseCaseKind.PREVIEW;
    }
}
