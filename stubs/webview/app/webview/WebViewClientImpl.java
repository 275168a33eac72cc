// Stand-in for the webview_flutter_android plugin's WebViewClient proxy: api is the pigeon API
// its callbacks are sent to Dart through.
package app.webview;

public class WebViewClientImpl {
    public WebViewClientApi api;
}
