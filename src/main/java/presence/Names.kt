/*
 * One nullable monitoring property and an update that takes nullable cameras and extra.
 */
package presence

/** camera-pipe's camera presence source (thin). */
interface PresenceSource {
    val monitoring: Any?
    fun update(cameras: List<*>?, extra: Any?)
}
