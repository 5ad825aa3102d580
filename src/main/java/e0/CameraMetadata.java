package e0;

/** Camera metadata (read through f0.CharacteristicsMetadata). */
public interface CameraMetadata {
}
