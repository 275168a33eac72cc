// Stand-in for webview_flutter_android's pigeon reply handler: hands Dart's reply to the callback.
package webview;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

public class ReplyHandler implements BasicMessageChannel.Reply<Object> {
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
