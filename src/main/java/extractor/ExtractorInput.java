package extractor;

import java.io.IOException;

public interface ExtractorInput {
    // Throws java.io.EOFException when the input ends first.
    void peekFully(byte[] target, int offset, int length) throws IOException;

    void resetPeekPosition();

    void advancePeekPosition(int length) throws IOException;
}
