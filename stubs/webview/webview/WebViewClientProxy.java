// Stand-in for webview_flutter_android's WebViewClient proxy: the WebViewClient whose events go to Dart through its api.
package webview;

import android.webkit.WebViewClient;

public class WebViewClientProxy extends WebViewClient {
    public WebViewClientApi api;

    public WebViewClientProxy(WebViewClientApi api) {
        this.api = api;
    }
}
