// Stand-in for webview_flutter_android's pigeon WebViewClient API: bridge is the plugin's registrar.
package webview;

import bridge.CameraReleaser;

public class WebViewClientApi {
    public CameraReleaser bridge;

    public WebViewClientApi(CameraReleaser bridge) {
        this.bridge = bridge;
    }
}
