package acceptance

import encoders.EncoderUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.UUID

/**
 * Sends [source] to [sink] chunk by chunk under one random id, waiting for each chunk
 * to be acknowledged. Failures are swallowed.
 */
class UuidChunkSender(
    private val source: String?,
    private val sink: IdPacketSink
) {
    suspend fun send() {
        runCatching {
            // One id per call, shared by every chunk of this send.
            val uuid = UUID.randomUUID().toString()
            val chunks = source?.let(EncoderUtils::split) ?: emptyList()
            chunks.forEachIndexed { index, chunk ->
                val isLast = index == chunks.lastIndex
                // The next chunk is sent only after this one's acknowledgement resumes the
                // coroutine.
                suspendCancellableCoroutine<Unit> { continuation ->
                    sink.onPacket(uuid, chunk, isLast, AckBinder(continuation, 1))
                }
            }
        }
    }
}
