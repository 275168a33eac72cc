/*
 * Names the shapes other code works with: a marker for a sharing command, the owner of a suspend
 * step that takes a value and a continuation, DataStore's state exposing its value, and a session
 * config host that reports invalid surfaces.
 */
package app.session

import kotlin.coroutines.Continuation

/** The command lambda of kotlinx's WhileSubscribed sharing, whose body SharingCollector holds. */
interface WhileSubscribedCommand

/** The owner of a suspend step that SuspendContinuation resumes (thin). */
interface SuspendStepOwner {
    fun step(value: Any?, completion: Continuation<Any?>): Any?
}

/** DataStore's state holding data [value]. */
interface DataState : store.StoreState {
    val value: Any?
}

/** A camera-pipe session config adapter (thin): its config, and the report of an invalid surface. */
interface SurfaceSetupHost {
    val sessionConfig: Lazy<Config>
    fun reportInvalidSurface(surface: androidx.camera.core.impl.DeferrableSurface)

    interface Config {
        fun c(): Boolean
    }
}
