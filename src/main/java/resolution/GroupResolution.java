package resolution;

/** The result of feature-group resolution. */
public interface GroupResolution {
}
