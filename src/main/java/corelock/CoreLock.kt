/*
 * Runs the service client's variant lock as a coroutine started on the caller's thread, returning
 * its result at once when it does not suspend; INSTANCE is the only instance, since the
 * constructor is private.
 */
package corelock

import app.vpn.service.ServiceClient
import core.Outcome
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import p9.g7_2

/** Locks the core variant in the service process (ServiceClient.lockVariant). */
class CoreLock private constructor() {
    /**
     * The lock's outcome as a raw value (the Int, or a failure); when the call suspends,
     * [completion] gets it boxed as an Outcome.
     */
    fun lockVariant(variant: Int, completion: Continuation<Any?>): Any? {
        val outcome = (suspend { Outcome(ServiceClient.lockVariant(variant).fold({ it }, { g7_2.a(it) })) })
            .startCoroutineUninterceptedOrReturn(completion)
        // A suspended call returns the marker unchanged, and completion later receives the whole
        // Outcome, so a resumed caller must read its value itself.
        return if (outcome === COROUTINE_SUSPENDED) outcome else (outcome as Outcome).value
    }

    companion object {
        @JvmField
        val INSTANCE = CoreLock()
    }
}
