package e0;

/** Camera metadata could not be read. */
public class MetadataUnavailableException extends RuntimeException {
    public MetadataUnavailableException(Throwable cause) {
        super(cause);
    }
}
