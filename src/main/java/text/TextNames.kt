/*
 * Integer parsing that returns null on failure, and case-insensitive string comparisons in which
 * two null strings count as equal.
 */
package text

object Numbers {
    fun parseIntOrNull(text: String): Int? = text.toIntOrNull()
}

object TextMatch {
    fun equalsIgnoreCase(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)

    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
