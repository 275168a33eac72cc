/*
 * Keeps the ChatPlugin whose channel carries chat events. A new bridge is made for each event.
 */
package app.chat;

/** Carries Crisp chat events to Dart, through the chat plugin's channel ("onCrispEvent" calls). */
public final class ChatEventBridge {
    public final ChatPlugin plugin;

    public ChatEventBridge(ChatPlugin plugin) {
        this.plugin = plugin;
    }
}
