/*
 * An unchecked exception carrying a message and a cause, held in ApiResponse.error.
 */
package sdk;

public class SdkException extends RuntimeException {
    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
