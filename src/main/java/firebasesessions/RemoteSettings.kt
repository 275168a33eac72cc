/*
 * Declares the settings source URL, the fetcher's cache and clock, and the cached settings record.
 */
package firebasesessions

import java.net.URL
import kotlin.coroutines.Continuation

// Firebase Sessions' remote settings under their shortened names (thin).

/** Where the remote settings are fetched from. */
interface RemoteConfigSource {
    val url: URL
}

/** The settings fetcher: [e] its cache, [a] its clock. */
interface c_2 {
    val e: Cache
    val a: Clock

    /**
     * c stores settings and follows the suspend convention, returning a result or the suspension
     * marker.
     */
    interface Cache {
        fun c(settings: g_2, completion: Continuation<Any?>): Any?
    }

    interface Clock {
        fun a(): Time
    }

    interface Time {
        val c: Long
    }

    /**
     * 86400 = 24 × 60 × 60, exposed as a plain static field.
     */
    companion object {
        /** Seconds the settings are kept when the server names no cache duration: a day. */
        @JvmField
        val g: Int = 86400
    }
}

/** Fetched settings as cached. */
data class g_2(
    val sessionsEnabled: Boolean?,
    val samplingRate: Double?,
    val sessionTimeoutSeconds: Int?,
    val cacheDurationSeconds: Int,
    val fetchedAt: Long,
)
