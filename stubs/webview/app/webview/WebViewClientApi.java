// Stand-in for the webview_flutter_android plugin's pigeon WebViewClient API: registrar holds the
// instance manager, the messenger and the codec. It is the API of webview.WebViewClientApi too.
package app.webview;

import app.release.ProxyApiRegistrar;

public class WebViewClientApi extends webview.WebViewClientApi {
    public ProxyApiRegistrar registrar;

    public WebViewClientApi(ProxyApiRegistrar registrar) {
        super(registrar);
        this.registrar = registrar;
    }
}
