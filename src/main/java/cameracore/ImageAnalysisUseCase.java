/*
 * Use case whose capture type is always IMAGE_ANALYSIS.
 */
package cameracore;

import featuregroup.UseCaseKind;

public class ImageAnalysisUseCase extends CameraUseCase {
    @Override
    public UseCaseKind captureType() {
        return UseCaseKind.IMAGE_ANALYSIS;
    }
}
