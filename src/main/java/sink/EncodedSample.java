package sink;

import android.media.MediaCodec;
import java.nio.ByteBuffer;

/** A copied encoded sample: its bytes and buffer info. */
public final class EncodedSample {
    public final ByteBuffer data;
    public final MediaCodec.BufferInfo info;

    public EncodedSample(ByteBuffer data, MediaCodec.BufferInfo info) {
        this.data = data;
        this.info = info;
    }
}
