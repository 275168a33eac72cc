/*
 * Creates WebView 1 and WebViewClient 2 through pigeon calls, attaches the client, and loads a URL
 * with one header. It then raises an HTTP error, a request error and an SSL error on the view and
 * checks what each WebViewClient callback sends to Dart. Each callback sends the client id, the
 * view id and then its details.
 */
package app.camera

import android.net.http.SslError
import android.os.Looper
import android.webkit.WebViewClient
import host.WebViews
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.App
import testing.Reply

@RunWith(RobolectricTestRunner::class)
class WebViewCallbacksTest {
    private val pigeon = "dev.flutter.pigeon.webview_flutter_android."

    @Test
    fun theWebViewsHttpRequestAndSslErrorsReachDartWithTheClientAndViewIds() {
        val app = App()
        for ((api, message) in listOf(
            "WebView.pigeon_defaultConstructor" to listOf(1),
            "WebViewClient.pigeon_defaultConstructor" to listOf(2),
            "WebView.setWebViewClient" to listOf(1, 2),
            "WebView.loadUrl" to listOf(1, "https://pages.test/missing", mapOf("Accept-Language" to "fr")),
        )) {
            val reply = Reply()
            app.dart.callFromDart(pigeon + api, null, message, reply)
            // Each setup call answers with a one-item list holding null; the api name labels any
            // failure.
            assertEquals(api, listOf(null), reply.value)
        }
        val view = WebViews.find(app.activity, 1)!!
        WebViews.httpError(view, 404, "Not Found")
        WebViews.requestError(view)
        WebViews.sslError(view)
        // Idling the main looper lets the error callbacks reach Dart before the messages are read.
        shadowOf(Looper.getMainLooper()).idle()

        val sent = app.toDart.filter { it.first.startsWith(pigeon + "WebViewClient.") }
            .associate { it.first.removePrefix(pigeon + "WebViewClient.") to it.second.arguments as List<*> }
        val page = mapOf("url" to "https://pages.test/missing", "isForMainFrame" to true, "isRedirect" to false,
            "hasGesture" to false, "method" to "GET", "requestHeaders" to mapOf("Accept-Language" to "fr"))
        // Ids come back as Long, and the request map repeats the loaded URL, its header and GET.
        assertEquals(listOf(2L, 1L, page, mapOf("statusCode" to 404)), sent["onReceivedHttpError"])
        assertEquals(listOf(2L, 1L, page, mapOf("errorCode" to WebViewClient.ERROR_HOST_LOOKUP, "description" to "net::ERR_NAME_NOT_RESOLVED")),
            sent["onReceivedRequestError"])
        // The SSL error handler is new to Dart: it gets the first id of an object made on the Android side.
        assertEquals(listOf(2L, 1L, 65536L, mapOf("url" to "https://pages.test/missing", "primaryError" to SslError.SSL_UNTRUSTED)),
            sent["onReceivedSslError"])
    }
}
