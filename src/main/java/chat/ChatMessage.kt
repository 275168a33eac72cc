/*
 * A message wraps a Body that holds the text; MessageKind has a single value, GENERAL.
 */
package chat

/** A chat message; its [body] holds the text. */
class ChatMessage(@JvmField val body: Body) {
    class Body(@JvmField val content: String)
}

enum class MessageKind { GENERAL }
