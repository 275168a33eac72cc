/*
 * Declares the sessions SDK, repository, session data, data store and session-source types that
 * the sessions library's lambdas call. Session data is immutable: a change makes a copy through
 * SessionData.a, whose mask picks which fields survive.
 */
package firebasesessions

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Firebase Sessions (served as a library) as its merged lambdas use it: thin,
// with the members those lambdas call.

/** The sessions SDK: [a] its app, [b] its settings. */
interface SessionsSdk {
    val a: App
    val b: Settings

    interface App {
        /**
         * A mutable list, so entries can be added or removed in place.
         */
        val j: MutableList<Any?>
        fun a()
    }

    interface Settings {
        val a: Flag
        val b: Flag
        /** Updates the settings (suspends). */
        fun b(completion: Continuation<Any?>): Any?

        interface Flag {
            // May return null as well as true or false, so callers must treat null apart from
            // false.
            fun a(): Boolean?
        }
    }
}

/** The shared session repository. */
interface SessionRepository {
    val e: Store
    val b: Generator
    val c: Any?
    var h: Any?
    fun d(state: SessionData): Boolean

    /** Tells the subscribers of a new session (suspends). */
    fun a(sessionId: Any?, source: SessionSource, completion: Continuation<Any?>): Any?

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
        /**
         * Forwards to the repository's own a, returning its result or the suspension marker
         * unchanged.
         */
        fun a(repository: SessionRepository, sessionId: Any?, source: SessionSource, completion: Continuation<Any?>): Any? =
            repository.a(sessionId, source, completion)
    }
}

/** The session data: [a] its details. */
data class SessionData(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) {
    /**
     * Mask bits 1, 2 and 4 stand for a, b and c; mask 6 keeps state.b and state.c and takes the
     * new a, while mask 0 takes all three arguments.
     */
    companion object {
        /** copy with R8's default mask: a set bit keeps that field. */
        fun a(state: SessionData, a: Any?, b: Any?, c: Any?, mask: Int): SessionData = SessionData(
            if (mask and 1 != 0) state.a else a,
            if (mask and 2 != 0) state.b else b,
            if (mask and 4 != 0) state.c else c,
        )
    }
}

/** The session-data store: [e] the context its writes run in. */
interface SessionDataStore {
    val e: CoroutineContext
}

/** The foreground update of the session data. */
class ForegroundUpdate(@JvmField val repository: SessionRepository, completion: Continuation<*>?, @JvmField val kind: Int)

/** The write of a new session to the store. */
class SessionWrite(@JvmField val store: SessionDataStore, @JvmField val session: Any?, completion: Continuation<*>?)

/** Where a session came from. */
enum class SessionSource { GENERATED, FALLBACK }
