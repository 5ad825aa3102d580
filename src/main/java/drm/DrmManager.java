package drm;

/** A DRM session manager. */
public interface DrmManager {
    /** The manager for content without DRM. */
    DrmManager UNSUPPORTED = new DrmManager() {
    };
}
