package printing;

import java.nio.ByteBuffer;

// Hands one rendered page to the host's raster listener.
public final class PageBufferTask implements Runnable {
    private final PrintingHost host;
    private final ByteBuffer buffer;
    private final int width, height;

    public PageBufferTask(PrintingHost host, ByteBuffer buffer, int width, int height) {
        this.host = host; this.buffer = buffer; this.width = width; this.height = height;
    }

    // The buffer has been filled, so its position is at the end: the whole array is the page.
    @Override public void run() {
        host.rasterListener.onPageRasterized(host, buffer.array(), width, height);
    }
}
