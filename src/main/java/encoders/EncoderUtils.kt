/*
 * Splits text into byte chunks and builds explicit intents for service classes.
 */
package encoders

import android.content.Intent
import kotlin.reflect.KClass
import vpn.VpnHelper

object EncoderUtils {
    /**
     * Bytes per chunk: well below the 1 MB a binder transaction may carry.
     */
    private const val CHUNK_SIZE = 128 * 1024

    /**
     * The UTF-8 bytes of [text] in binder-safe chunks; an empty text gives one empty chunk, so the
     * receiver still sees a last chunk.
     */
    fun split(text: String): List<ByteArray> {
        val bytes = text.toByteArray(Charsets.UTF_8)
        if (bytes.isEmpty()) return listOf(bytes)
        // Stepping by the chunk size gives slices starting at 0, 131072 and 262144; 300000 bytes
        // yield 131072, 131072 and 37856, the last one cut at bytes.size.
        return (bytes.indices step CHUNK_SIZE).map { bytes.copyOfRange(it, minOf(it + CHUNK_SIZE, bytes.size)) }
    }

    fun intentFor(service: KClass<*>): Intent = Intent(VpnHelper.application, service.java)
}
