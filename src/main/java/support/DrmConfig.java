package support;

/** DRM configuration of a media entry. */
public class DrmConfig {
}
