/*
 * Turns a list of byte-array chunks into one UTF-8 string.
 */
package app.encoders

import java.io.ByteArrayOutputStream

object ByteChunks {
    /**
     * Joins the chunks before decoding, so a character split between two chunks decodes whole.
     */
    @JvmStatic
    fun decodeToString(chunks: List<*>): String {
        val joined = ByteArrayOutputStream()
        // Each element must be a ByteArray, or the cast throws.
        for (chunk in chunks) joined.write(chunk as ByteArray)
        return joined.toString(Charsets.UTF_8.name())
    }
}
