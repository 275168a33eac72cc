// Stand-in for Flutter's LocalizationChannel (flutter/localization) under its short name: b is the channel, c answers Dart's requests.
package nc;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public final class c_2 {
    public final MethodChannel b;
    public volatile MessageHandler c;

    public c_2(BinaryMessenger messenger) {
        b = new MethodChannel(messenger, "flutter/localization");
        b.setMethodCallHandler((call, result) -> {
            MessageHandler handler = c;
            if (handler == null || !"Localization.getStringResource".equals(call.method)) {
                result.notImplemented();
                return;
            }
            result.success(handler.getStringResource(call.argument("key"), call.argument("locale")));
        });
    }

    /** Answers Dart's request for a string resource, in the given locale (or the device's, if null). */
    public interface MessageHandler {
        String getStringResource(String key, String locale);
    }
}
