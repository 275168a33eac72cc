/*
 * Lowercases only ASCII letters, so the result never depends on the default locale.
 */
package support

object TextCase {
    /** ASCII lower case, as media3's parsers compare names. */
    fun toLowerCase(text: String): String = com.google.common.base.Ascii.toLowerCase(text)
}
