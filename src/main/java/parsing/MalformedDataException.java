/*
 * Checked IOException for malformed input; the constructor is private, so instances come only from
 * create, with a message and a cause.
 */
package parsing;

import java.io.IOException;

/** Malformed content met by a parser. */
public class MalformedDataException extends IOException {
    private MalformedDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MalformedDataException create(String message, Throwable cause) {
        return new MalformedDataException(message, cause);
    }
}
