/*
 * Walks the frames that follow the header and any extended header, stopping at padding, at the
 * tag's end or at a frame that would overrun it, and keeps each frame the predicate accepts (all
 * frames when it is null) by id.
 */
package id3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import metadata.MediaMetadata;

// Decodes an ID3v2.2-2.4 tag: the 10-byte header, then its frames.
public class Id3TagDecoder {
    private final FramePredicate predicate;

    public Id3TagDecoder(FramePredicate predicate) {
        this.predicate = predicate;
    }

    // Null when data does not start with a supported ID3 header.
    public MediaMetadata decode(byte[] data, int size) {
        if (size < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        int version = data[3];
        if (version < 2 || version > 4) {
            return null;
        }
        // The synchsafe tag size leaves out the 10-byte header and is capped at size, so bytes 00
        // 00 02 01 give 257 and end 267.
        int end = Math.min(size, 10 + synchSafe(data, 6));
        int pos = 10;
        // Bit 0x40 of the flags byte marks an extended header in v2.3 and v2.4 only.
        if (version > 2 && (data[5] & 0x40) != 0) {
            // Extended header; its v3 size leaves out its own four size bytes.
            pos += version == 4 ? synchSafe(data, 10) : bigEndian(data, 10, 4) + 4;
        }
        int idLength = version == 2 ? 3 : 4;
        int headerLength = version == 2 ? 6 : 10;
        Map<String, Object> frames = new LinkedHashMap<>();
        // A zero byte where a frame id would start is padding and ends the walk.
        while (pos + headerLength <= end && data[pos] != 0) {
            String id = new String(data, pos, idLength, StandardCharsets.ISO_8859_1);
            // v2.2 has 3-byte ids and sizes, v2.3 has 4-byte big-endian sizes and v2.4 has
            // synchsafe sizes.
            int frameSize = version == 4 ? synchSafe(data, pos + 4) : bigEndian(data, pos + idLength, idLength);
            int start = pos + headerLength;
            // A big-endian size with its top bit set reads as negative; that frame, or one past
            // end, stops the walk instead of being skipped.
            if (frameSize < 0 || start + frameSize > end) {
                break;
            }
            if (predicate == null || predicate.evaluate(id)) {
                // A repeated id keeps its first place but takes the later value, and the size
                // check keeps decodeText's length - 1 at 0 or more.
                frames.put(id, id.charAt(0) == 'T' && frameSize > 0
                        ? decodeText(data, start, frameSize)
                        : Arrays.copyOfRange(data, start, start + frameSize));
            }
            pos = start + frameSize;
        }
        return new MediaMetadata(frames);
    }

    // The first byte picks the encoding; trailing NULs are dropped.
    private static String decodeText(byte[] data, int start, int length) {
        Charset[] charsets = {StandardCharsets.ISO_8859_1, StandardCharsets.UTF_16,
                StandardCharsets.UTF_16BE, StandardCharsets.UTF_8};
        int encoding = data[start];
        // Encoding bytes outside 0-3, negative ones included, fall back to ISO-8859-1.
        Charset charset = encoding >= 0 && encoding < 4 ? charsets[encoding] : StandardCharsets.ISO_8859_1;
        String text = new String(data, start + 1, length - 1, charset);
        int cut = text.length();
        while (cut > 0 && text.charAt(cut - 1) == 0) {
            cut--;
        }
        return text.substring(0, cut);
    }

    private static int synchSafe(byte[] data, int offset) {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result = (result << 7) | (data[offset + i] & 0x7F);
        }
        return result;
    }

    private static int bigEndian(byte[] data, int offset, int length) {
        int result = 0;
        for (int i = 0; i < length; i++) {
            result = (result << 8) | (data[offset + i] & 0xFF);
        }
        return result;
    }
}
