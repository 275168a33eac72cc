// Stand-in for the webview_flutter_android plugin's WebViewClient proxy: api is the pigeon API
// its callbacks are sent to Dart through. It is webview.WebViewClientProxy too.
package app.webview;

import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.camera.CallbackTask;
import app.camera.DispatchRunnable2;

import webview.WebViewClientProxy;

/** Each callback Android makes is posted to the main thread as the app's task that sends it to Dart; Dart decides. */
public class WebViewClientImpl extends WebViewClientProxy {
    public WebViewClientApi api;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public WebViewClientImpl(WebViewClientApi api) {
        super(api);
        this.api = api;
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        mainThread.post(new CallbackTask(this, view, dontResend, resend, 5));
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        mainThread.post(new CallbackTask(this, view, handler, error, 6));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        mainThread.post(new CallbackTask(this, view, request, error, 7));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        mainThread.post(new CallbackTask(this, view, request, response, 8));
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        mainThread.post(new DispatchRunnable2(this, view, request, 19));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        mainThread.post(new DispatchRunnable2(this, view, request, 20));
        // Always false here, while the plugin returns the value Dart set through
        // setSynchronousReturnValueForShouldOverrideUrlLoading, which is false until it is set.
        return false;
    }
}
