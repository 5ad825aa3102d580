/*
 * Turns a codec output buffer into an EncodedSample that owns its data. The payload bytes are
 * copied into a heap buffer, and the BufferInfo is rebuilt with offset 0, so the sample stays
 * valid after the codec reuses its buffer.
 */
package camerautil;

import android.media.MediaCodec;
import java.nio.ByteBuffer;
import sink.EncodedSample;

public final class SampleCopies {
    private SampleCopies() {
    }

    /** Copies the sample's bytes (info.offset, info.size) so the codec can reuse its buffer. */
    public static EncodedSample copyOf(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        // A null buffer yields an empty sample of size 0 that keeps the original timestamp and
        // flags.
        int size = buffer == null ? 0 : info.size;
        ByteBuffer data = ByteBuffer.allocate(size);
        if (buffer != null) {
            ByteBuffer src = buffer.duplicate();
            src.limit(info.offset + size).position(info.offset);
            data.put(src).flip();
        }
        MediaCodec.BufferInfo copy = new MediaCodec.BufferInfo();
        copy.set(0, size, info.presentationTimeUs, info.flags);
        return new EncodedSample(data, copy);
    }
}
