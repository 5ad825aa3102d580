package cameraimpl;

import java.nio.ByteBuffer;

/** One plane of an image. */
public interface ImagePlane {
    int getRowStride2();

    int getPixelStride2();

    ByteBuffer getBuffer2();
}
