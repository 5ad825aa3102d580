/*
 * Encodes values into a growable byte stream and decodes them from a little-endian buffer, each
 * value being a type byte followed by its payload. Lists and maps recurse through write and read,
 * so values can be nested to any depth. Sizes use a compact prefix, and doubles are padded to an
 * 8-byte boundary counted from the start of the stream. Subclasses add types in both directions by
 * overriding writeOther and readOther, which throw in the base class.
 */
package codec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Flutter's standard method codec for null, Boolean, Integer, Long, Double, String, List and Map
 * (little-endian, doubles 8-byte aligned). Envelopes are 0 + result or 1 + code, message, details.
 */
public class ChannelCodec {
    public static final ChannelCodec INSTANCE = new ChannelCodec();

    /** Returns {method, arguments}. */
    public Object[] decodeMethodCall(ByteBuffer message) {
        // order switches the caller's buffer to little-endian in place, and each read advances the
        // buffer's position.
        ByteBuffer b = message.order(ByteOrder.LITTLE_ENDIAN);
        Object method = read(b);
        return new Object[] {method, read(b)};
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);
        write(out, result);
        return toBuffer(out);
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        write(out, code);
        write(out, message);
        write(out, details);
        return toBuffer(out);
    }

    /** A direct buffer positioned at the end of the message, as the engine reads it. */
    protected static ByteBuffer toBuffer(ByteArrayOutputStream out) {
        byte[] bytes = out.toByteArray();
        return ByteBuffer.allocateDirect(bytes.length).put(bytes);
    }

    protected void write(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(0);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer) {
            out.write(3);
            // Integers are written low byte first; for example, 258 writes 3, then 02, 01, 00, 00.
            writeLe(out, (Integer) value, 4);
        } else if (value instanceof Long) {
            out.write(4);
            writeLe(out, (Long) value, 8);
        } else if (value instanceof Double) {
            out.write(6);
            // Pads after the type byte so the 8 double bytes start at a multiple of 8 from the
            // stream start; for example, a size of 3 after writing 6 gets 5 zero bytes and reaches
            // 8. read aligns on buffer position, so the two sides agree only when the buffer
            // starts at the stream start.
            while (out.size() % 8 != 0) {
                out.write(0);
            }
            writeLe(out, Double.doubleToLongBits((Double) value), 8);
        } else if (value instanceof String) {
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.write(7);
            // The length counts UTF-8 bytes, not chars; for example, a character that encodes to
            // two bytes adds 2.
            writeSize(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            out.write(12);
            writeSize(out, ((List) value).size());
            for (Object item : (List) value) {
                write(out, item);
            }
        } else if (value instanceof Map) {
            out.write(13);
            writeSize(out, ((Map) value).size());
            // Keys and values alternate, each fully encoded, so a map of n entries writes 2n
            // values after its size.
            for (Object e : ((Map) value).entrySet()) {
                write(out, ((Map.Entry) e).getKey());
                write(out, ((Map.Entry) e).getValue());
            }
        } else {
            writeOther(out, value);
        }
    }

    /** A value outside the standard types; a subclass may encode more. */
    protected void writeOther(ByteArrayOutputStream out, Object value) {
        throw new IllegalArgumentException("Unsupported value: " + value);
    }

    private static void writeLe(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            // Emits the lowest byte first; ByteArrayOutputStream.write keeps only the low 8 bits
            // of each int.
            out.write((int) (value >>> (8 * i)));
        }
    }

    private static void writeSize(ByteArrayOutputStream out, int size) {
        // Sizes below 254 take one byte. 254 flags a 2-byte size up to 65535, and 255 flags a
        // 4-byte size; for example, 300 writes 254, 0x2C, 0x01.
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            writeLe(out, size, 2);
        } else {
            out.write(255);
            writeLe(out, size, 4);
        }
    }

    protected Object read(ByteBuffer b) {
        int type = b.get() & 0xff;
        switch (type) {
            case 0:
                return null;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return b.getInt();
            case 4:
                return b.getLong();
            case 6:
                // Skips to the next multiple of 8 in the buffer, mirroring the writer's padding;
                // for example, position 3 moves to 8.
                if (b.position() % 8 != 0) {
                    b.position(b.position() + 8 - b.position() % 8);
                }
                return b.getDouble();
            case 7:
                byte[] bytes = new byte[readSize(b)];
                b.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            case 12:
                int n = readSize(b);
                ArrayList<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    list.add(read(b));
                }
                return list;
            case 13:
                int m = readSize(b);
                HashMap<Object, Object> map = new HashMap<>();
                for (int i = 0; i < m; i++) {
                    // Java evaluates the key read before the value read, which matches the
                    // writer's order; if a key repeats, the later value wins.
                    map.put(read(b), read(b));
                }
                return map;
            default:
                return readOther(type, b);
        }
    }

    /** A value of a type outside the standard ones; a subclass may decode more. */
    protected Object readOther(int type, ByteBuffer b) {
        throw new IllegalArgumentException("Message corrupted");
    }

    private static int readSize(ByteBuffer b) {
        int size = b.get() & 0xff;
        // Mirrors writeSize: getChar reads the 2-byte form unsigned, covering up to 65535, and the
        // 4-byte form uses getInt.
        return size < 254 ? size : size == 254 ? b.getChar() : b.getInt();
    }
}
