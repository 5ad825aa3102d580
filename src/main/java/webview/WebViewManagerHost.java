/*
 * Holds the API channel that WebViewClientWrapper reaches through its host field.
 */
package webview;

import channels.ApiChannelHost;

public final class WebViewManagerHost {
    public final ApiChannelHost apiChannel;

    public WebViewManagerHost(ApiChannelHost apiChannel) {
        this.apiChannel = apiChannel;
    }
}
