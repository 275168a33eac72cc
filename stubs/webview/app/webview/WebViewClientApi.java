// Stand-in for the webview_flutter_android plugin's pigeon WebViewClient API: registrar holds the
// instance manager, the messenger and the codec.
package app.webview;

import app.release.CameraReleaser;

public class WebViewClientApi {
    public CameraReleaser registrar;
}
