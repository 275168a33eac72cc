// Stand-in for webview_flutter_android's pigeon WebViewClient API: bridge is the plugin's registrar.
package webview;

import bridge.AndroidWebkitLibraryPigeonProxyApiRegistrar;

public class WebViewClientApi {
    public AndroidWebkitLibraryPigeonProxyApiRegistrar bridge;

    public WebViewClientApi(AndroidWebkitLibraryPigeonProxyApiRegistrar bridge) {
        this.bridge = bridge;
    }
}
