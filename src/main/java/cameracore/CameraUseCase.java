package cameracore;

import featuregroup.UseCaseKind;

public abstract class CameraUseCase {
    /** The kind of capture this use case does. */
    public abstract UseCaseKind captureType();
}
