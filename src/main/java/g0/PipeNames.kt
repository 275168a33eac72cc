package g0

/** camera-pipe's threads (thin): [h] the lazy executor, [a] the handler. */
interface l_2 {
    val h: Lazy<*>
    fun a(): android.os.Handler
}
