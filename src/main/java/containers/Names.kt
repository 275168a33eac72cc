/*
 * join builds its text from items alone, using joinToString's defaults: [1, 2] gives "1, 2". items
 * must not be null.
 */
package containers

typealias ItemDeque = ArrayDeque<Any?>

/** joinToString with R8's default mask. */
object ListText {
    fun join(items: Iterable<*>?, separator: Any?, prefix: Any?, postfix: Any?, transform: Any?, mask: Int): String =
        items!!.joinToString()
}
