/*
 * Immutable carrier for one CameraCharacteristicsSource, exposed through the public final info
 * field.
 */
package integration;

import pipe.CameraCharacteristicsSource;

public class CharacteristicsHolder {
    public final CameraCharacteristicsSource info;

    public CharacteristicsHolder(CameraCharacteristicsSource info) {
        this.info = info;
    }
}
