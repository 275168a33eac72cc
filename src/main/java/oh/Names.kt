package oh

/** The shared empty array of components. */
object k {
    @JvmField
    val a: Array<mh.d_2<*>> = arrayOf()
}
