// Stand-in for the device's web view engine: a web view the app made reports an HTTP error for its page, a
// failed request or an untrusted certificate to its WebViewClient, with the objects Android gives.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugins.webviewflutter.WebViewFlutterPlugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Each report is made as Android makes it: on the calling (main) thread, for the page the web view loaded last. */
public final class WebViews {
    private WebViews() {
    }

    /** The web view Dart made with that id through the app's web view plugin, or null. */
    public static WebView find(Activity main, long id) {
        WebViewFlutterPlugin plugin = (WebViewFlutterPlugin) ((FlutterActivity) main).getFlutterEngine().getPlugins().get(WebViewFlutterPlugin.class);
        Object instance = plugin.instanceManager.getInstance(id);
        return instance instanceof WebView ? (WebView) instance : null;
    }

    /** The page's server answered with that status. */
    public static void httpError(WebView view, int status, String reason) {
        // The response has no headers and an empty body, where Android's carries the server's own.
        client(view).onReceivedHttpError(view, pageRequest(view),
                new WebResourceResponse("text/html", "utf-8", status, reason, Collections.emptyMap(), InputStream.nullInputStream()));
    }

    /** The page's host name could not be resolved. */
    public static void requestError(WebView view) {
        client(view).onReceivedError(view, pageRequest(view), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
    }

    /** The page's host showed a certificate from an issuer the device does not trust. */
    public static void sslError(WebView view) {
        String url = shadowOf(view).getLastLoadedUrl();
        Date now = new Date();
        SslCertificate certificate = new SslCertificate("CN=" + Uri.parse(url).getHost(), "CN=Untrusted Root", now,
                new Date(now.getTime() + TimeUnit.DAYS.toMillis(365)));
        // The certificate is made up, valid for a year from now, and the handler is a bare
        // SslErrorHandler, not the web view's own, so proceed or cancel on it does not reach a
        // page load.
        client(view).onReceivedSslError(view, new SslErrorHandler(), new SslError(SslError.SSL_UNTRUSTED, certificate, url));
    }

    private static WebViewClient client(WebView view) {
        return shadowOf(view).getWebViewClient();
    }

    /** The main-frame GET request of the page loaded last, with the headers the app gave. */
    private static WebResourceRequest pageRequest(WebView view) {
        Uri url = Uri.parse(shadowOf(view).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(view).getLastAdditionalHttpHeaders();
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return url;
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            // These answers are fixed: never a redirect, never a gesture and always GET, whatever
            // the page's load actually was, where Android reports the request as it was made.
            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return headers != null ? headers : Collections.emptyMap();
            }
        };
    }
}
