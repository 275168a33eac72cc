// Stand-in for the Crisp chat SDK's chat message (im.crisp.client.internal.data.ChatMessage), which is not served; the chat screen ignores its events.
package im.crisp.client.internal.data;

public final class ChatMessage {
}
