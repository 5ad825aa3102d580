/*
 * Cursor over a byte array. reset installs the data and limit and rewinds to 0, readInt consumes
 * four bytes, and skipBytes and setPosition move the cursor directly.
 */
package media;

/** A byte array read from position up to limit; ints are big-endian. */
public class ByteReader {
    public byte[] data = new byte[0];
    public int position;
    /**
     * Limit, not data.length, bounds bytesLeft, so the array may be larger than its readable part.
     */
    private int limit;

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readInt() {
        // Example: bytes 00 00 01 02 give 258; each & 0xff keeps a byte such as 0x80 from
        // sign-extending.
        int value = (data[position] & 0xff) << 24 | (data[position + 1] & 0xff) << 16
                | (data[position + 2] & 0xff) << 8 | (data[position + 3] & 0xff);
        position += 4;
        return value;
    }

    public void skipBytes(int n) {
        position += n;
    }
}
