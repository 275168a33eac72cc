// Stand-in for Flutter's LocalizationChannel (flutter/localization): channel is the channel, localizationMessageHandler answers Dart's requests.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

/**
 * Flutter's channel also sends the device's locales to Dart with sendLocales, which is absent
 * here.
 */
public final class LocalizationChannel {
    public final MethodChannel channel;
    public volatile LocalizationMessageHandler localizationMessageHandler;

    public LocalizationChannel(BinaryMessenger messenger) {
        channel = new MethodChannel(messenger, "flutter/localization");
        channel.setMethodCallHandler((call, result) -> {
            LocalizationMessageHandler handler = localizationMessageHandler;
            if (handler == null || !"Localization.getStringResource".equals(call.method)) {
                result.notImplemented();
                return;
            }
            result.success(handler.getStringResource(call.argument("key"), call.argument("locale")));
        });
    }

    /** Answers Dart's request for a string resource, in the given locale (or the device's, if null). */
    public interface LocalizationMessageHandler {
        String getStringResource(String key, String locale);
    }
}
