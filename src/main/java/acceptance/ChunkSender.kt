package acceptance

import encoders.EncoderUtils
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Sends [source] to [sink] chunk by chunk, waiting for each chunk to be acknowledged.
 * Failures are swallowed.
 */
class ChunkSender(
    private val source: String?,
    private val sink: PacketSink
) {
    suspend fun send() {
        runCatching {
            // A null source yields no chunks, so nothing is sent.
            val chunks = source?.let(EncoderUtils::split) ?: emptyList()
            chunks.forEachIndexed { index, chunk ->
                val isLast = index == chunks.lastIndex
                // Suspends until the binder resumes it, so each chunk waits for the previous one's
                // acknowledgement.
                suspendCancellableCoroutine<Unit> { continuation ->
                    sink.onData(chunk, isLast, AckBinder(continuation, 0))
                }
            }
        }
    }
}
