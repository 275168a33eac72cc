/*
 * Process-wide mutable slots for the service proxy and its callback; both of them start as null.
 */
package session

/**
 * The main process's session with the service process: its proxy and its callback, dropped when
 * the service disconnects.
 */
object RemoteSession {
    @JvmField
    var proxy: Any? = null

    @JvmField
    var callback: Any? = null
}
