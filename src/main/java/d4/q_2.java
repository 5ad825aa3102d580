package d4;

/** Extractor input; D peeks length bytes into target without advancing the position. */
public interface q_2 {
    long getPosition();

    long getLength();

    void D(byte[] target, int offset, int length);
}
