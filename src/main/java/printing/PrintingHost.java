package printing;

import android.content.Context;
import android.print.PrintJob;

import channel.PrintListener;

// One print job with its listeners.
public final class PrintingHost {
    // Receives the pages rendered by CallbackRunner and then the end of rendering.
    public interface RasterListener {
        void onPageRasterized(PrintingHost host, byte[] rgba, int width, int height);

        void onPageRasterEnd(PrintingHost host, String error);
    }

    public final Context context;
    public final PrintListener callback;
    public final RasterListener rasterListener;
    public PrintJob printJob;

    public PrintingHost(Context context, PrintListener callback, RasterListener rasterListener) {
        this.context = context;
        this.callback = callback;
        this.rasterListener = rasterListener;
    }
}
