package r0;

/** Metadata settings. */
public class MetadataSettings {
}
