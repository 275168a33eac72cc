package dd

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Firebase Sessions (served as a library) under the shortened names its merged lambdas use: thin,
// with the members those lambdas call.

/** The sessions SDK: [a] its app, [b] its settings. */
interface o_2 {
    val a: App
    val b: Settings

    interface App {
        val j: MutableList<Any?>
        fun a()
    }

    interface Settings {
        val a: Flag
        val b: Flag
        /** Updates the settings (suspends). */
        fun b(completion: Continuation<Any?>): Any?

        interface Flag {
            fun a(): Boolean?
        }
    }
}

/** The shared session repository. */
interface c1_2 {
    val e: Store
    val b: Generator
    val c: Any?
    var h: Any?
    fun d(state: g0_2): Boolean

    /** Tells the subscribers of a new session (suspends). */
    fun a(sessionId: Any?, source: y0, completion: Continuation<Any?>): Any?

    interface Store {
        fun a(update: Any?, completion: Continuation<Any?>): Any?
    }

    interface Generator {
        fun a(details: Any?): Session
    }

    interface Session {
        val a: Any?
    }

    companion object {
        fun a(repository: c1_2, sessionId: Any?, source: y0, completion: Continuation<Any?>): Any? =
            repository.a(sessionId, source, completion)
    }
}

/** The session data: [a] its details. */
data class g0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) {
    companion object {
        /** copy with R8's default mask: a set bit keeps that field. */
        fun a(state: g0_2, a: Any?, b: Any?, c: Any?, mask: Int): g0_2 = g0_2(
            if (mask and 1 != 0) state.a else a,
            if (mask and 2 != 0) state.b else b,
            if (mask and 4 != 0) state.c else c,
        )
    }
}

/** The session-data store: [e] the context its writes run in. */
interface r0_2 {
    val e: CoroutineContext
}

/** The foreground update of the session data. */
class a1_2(@JvmField val repository: c1_2, completion: Continuation<*>?, @JvmField val kind: Int)

/** The write of a new session to the store. */
class p0_2(@JvmField val store: r0_2, @JvmField val session: Any?, completion: Continuation<*>?)

/** Where a session came from. */
enum class y0 { GENERATED, FALLBACK }
