/*
 * Tracks a session's latest event in a StateFlow. A restart publishes a new SessionStartedEvent
 * and counts it.
 */
package controller

import kotlinx.coroutines.flow.MutableStateFlow

/** Marks a camera session that has started. */
class SessionStartedEvent

/** A camera session's events; [current] is the latest. */
class SessionEvents {
    /**
     * Starts at null, so the first unforced restart always goes ahead.
     */
    val events = MutableStateFlow<Any?>(null)

    fun current(): Any? = events.value
}

/** Restarts the camera session when asked. */
class CameraController {
    @JvmField val session = SessionEvents()
    @JvmField var restarts = 0

    companion object {
        @JvmStatic
        suspend fun restart(controller: CameraController, force: Boolean) {
            // Without force, it restarts only when the current event is not already a
            // SessionStartedEvent. Two unforced calls in a row therefore count one restart.
            if (force || controller.session.current() !is SessionStartedEvent) {
                controller.restarts++
                controller.session.events.value = SessionStartedEvent()
            }
        }
    }
}
