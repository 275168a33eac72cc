/*
 * Keeps the last message and publishes each (text, kind) pair on a shared flow.
 */
package chat

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Passes received chat messages on: the last one is kept, and each text goes out on [outgoing].
 */
class ChatProcessor {
    @JvmField var lastMessage: ChatMessage? = null
    /**
     * Has no replay and no buffer. emit suspends until every current collector has taken the pair,
     * and a pair emitted while nothing collects is dropped.
     */
    val outgoing = MutableSharedFlow<Pair<String, MessageKind>>()

    companion object {
        @JvmStatic
        suspend fun messagePump(processor: ChatProcessor, content: String, kind: MessageKind) {
            processor.outgoing.emit(Pair(content, kind))
        }
    }
}
