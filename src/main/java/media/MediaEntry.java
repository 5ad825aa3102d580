package media;

/** A media item with its optional local configuration. */
public class MediaEntry {
    public final Object localConfig;

    public MediaEntry(Object localConfig) {
        this.localConfig = localConfig;
    }
}
