package media;

import java.util.Arrays;

// A ByteReader with a settable limit and the extra reads an ID3 peek needs.
public class ScratchBuffer extends ByteReader {
    public int limit;

    public ScratchBuffer(int size) {
        data = new byte[size];
        limit = size;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("limit=" + limit + ", capacity=" + data.length);
        }
        this.limit = limit;
    }

    @Override
    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedInt24() {
        int value = (data[position] & 0xFF) << 16 | (data[position + 1] & 0xFF) << 8 | (data[position + 2] & 0xFF);
        position += 3;
        return value;
    }

    // Four bytes of which only the low seven bits count.
    public int readSynchSafeInt() {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result = (result << 7) | (data[position++] & 0x7F);
        }
        return result;
    }

    // Grows data to at least minCapacity bytes, keeping its contents.
    public void ensureCapacity(int minCapacity) {
        if (minCapacity > data.length) {
            data = Arrays.copyOf(data, minCapacity);
        }
    }
}
