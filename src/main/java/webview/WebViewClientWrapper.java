package webview;

// Native WebViewClient proxy; the pigeon instance its events are sent for.
public final class WebViewClientWrapper {
    public final WebViewManagerHost host;

    public WebViewClientWrapper(WebViewManagerHost host) {
        this.host = host;
    }
}
