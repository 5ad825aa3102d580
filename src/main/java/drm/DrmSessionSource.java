package drm;

/** A DRM session manager built from a DrmConfig. */
public interface DrmSessionSource extends DrmManager {
}
