package printing;

// Kind 0 (the only one): tells the host's raster listener that rendering ended (error null = ok).
public final class ErrorResultTask implements Runnable {
    private final PrintingHost host;
    private final String errorMessage;

    public ErrorResultTask(PrintingHost host, String errorMessage, int kind) {
        this.host = host; this.errorMessage = errorMessage;
    }

    @Override public void run() {
        host.rasterListener.onPageRasterEnd(host, errorMessage);
    }
}
