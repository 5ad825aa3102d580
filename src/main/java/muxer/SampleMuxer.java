package muxer;

import android.media.MediaCodec;
import android.media.MediaFormat;
import java.nio.ByteBuffer;

public interface SampleMuxer {
    /** Adds a track and returns its index. */
    int configureFormat(MediaFormat format);

    void start();

    void onOutputBuffer(int index, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo);

    void stop();

    void release();
}
