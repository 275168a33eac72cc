// Stand-in for the webview_flutter_android plugin's reply handler: hands Dart's answer to a
// callback sent on a pigeon channel to the function given, kind saying which callback it answers.
package app.webview;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

public final class ReplyHandler implements BasicMessageChannel.Reply {
    public final int kind;
    public final Function1 callback;

    public ReplyHandler(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void reply(Object reply) {
        callback.invoke(reply);
    }
}
