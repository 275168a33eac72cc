// Stand-in for the webview_flutter_android plugin's reply handler under the name the client-cert and
// URL-loading callbacks use: webview.ReplyHandler, kind saying which callback it answers.
package app.webview;

import kotlin.jvm.functions.Function1;

public final class ReplyHandler extends webview.ReplyHandler {
    public ReplyHandler(int kind, Function1 callback) {
        super(kind, callback);
    }
}
