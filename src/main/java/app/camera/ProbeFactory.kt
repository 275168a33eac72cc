/*
 * Concatenates a request string from three parts, and logs a prefixed value at debug level under a
 * given tag.
 */
package app.camera

import android.util.Log

/**
 * Builds the diagnostic suites' probe frames and logs their results.
 */
object ProbeFactory {
    fun buildRequest(head: String, id: String, tail: String) = head + id + tail

    fun logValue(value: Any?, prefix: String, tag: String) {
        Log.d(tag, prefix + value)
    }
}
