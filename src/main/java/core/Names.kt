/*
 * Gives Kotlin's Unit, a raw failure, a boxed result, the VPN run-state type and a process-wide
 * message listener the names other suspend code uses; all state here is static.
 */
package core

import p9.g7_2

// kotlin's Result and Unit under the readable names the merged suspend blocks give them.

class VoidResult private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}

/** A failure as a raw result value. */
class Failure(@JvmField val exception: Throwable)

/** A boxed result: [value] is the raw value. */
class Outcome(@JvmField val value: Any?) {
    companion object {
        /** The exception of a raw failure value, or null. */
        fun errorOf(raw: Any?): Throwable? = if (raw is Failure) raw.exception else kotlinboxes.i_2.a(raw)
    }
}

/** The VPN's run state. */
typealias ServiceState = app.vpn.service.ServiceState

/** Where the core's messages go: [listener], if set. */
object MessageRelay {
    /**
     * Starts as null and is a plain mutable field, so each assignment replaces any earlier
     * listener.
     */
    @JvmField
    var listener: kotlinfunctions.l_2<Any?, Any?>? = null
}
