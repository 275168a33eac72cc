package app.chat;

import io.flutter.plugin.common.MethodChannel;

/** Carries Crisp chat events to Dart, through the chat plugin's channel ("onCrispEvent" calls). */
public final class ChatEventBridge {
    public final Plugin plugin;

    public ChatEventBridge(Plugin plugin) {
        this.plugin = plugin;
    }

    /** The chat plugin's side the events leave by: its method channel. */
    public static class Plugin {
        public final MethodChannel channel;

        public Plugin(MethodChannel channel) {
            this.channel = channel;
        }
    }
}
