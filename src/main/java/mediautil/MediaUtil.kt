/*
 * Groups media3 helpers: an alias for the byte reader, a result callback, colour parsing in two
 * syntaxes, and argument and logging wrappers.
 */
package mediautil

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ColorParser
import androidx.media3.common.util.Log

/** media3's byte reader, as R8 named it. */
typealias ParsableBytes = androidx.media3.common.util.ParsableByteArray

/** Takes each result a parser gives. */
fun interface ResultSink {
    fun accept(result: Any?)
}

/**
 * Unparseable text throws IllegalArgumentException from ColorParser.
 */
object ColorParsing {
    /** A colour in CSS syntax (alphaLast) or TTML syntax, as ARGB. */
    fun parseColor(text: String, alphaLast: Boolean): Int =
        if (alphaLast) ColorParser.parseCssColor(text) else ColorParser.parseTtmlColor(text)
}

object MediaChecks {
    /**
     * Throws IllegalArgumentException when condition is false.
     */
    fun checkArgument(condition: Boolean) = Assertions.checkArgument(condition)

    fun logWarning(tag: String, message: String) = Log.w(tag, message)
}
