/*
 * Shares one empty component array instead of allocating new ones.
 */
package firebasecomponents

/** The shared empty array of components. */
object k {
    @JvmField
    val a: Array<firebasecomponents.d_2<*>> = arrayOf()
}
