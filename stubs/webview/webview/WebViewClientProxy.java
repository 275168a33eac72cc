// Stand-in for webview_flutter_android's WebViewClient proxy: the WebViewClient whose events go to Dart through its api.
package webview;

public class WebViewClientProxy {
    public WebViewClientApi api;
}
