/*
 * Describes the shapes of a file-backed store's states and messages, plus a directory watcher.
 * Each watcher is one FileObserver per directory that passes every event on to each registered
 * listener. The watchers are kept in a shared map keyed by path and guarded by a common lock.
 */
package store

import android.os.FileObserver
import java.io.File
import kotlin.coroutines.Continuation

// androidx.datastore's file store under the readable names the merged suspend blocks give it
// (thin: the job runs in the served library).

interface StoreState

interface UnreadState : StoreState

interface FinalState : StoreState

/**
 * Unlike the other states, an error state carries the throwable that produced it.
 */
interface ErrorState : StoreState {
    val error: Throwable
}

/** The store: its scope, state holder and write actor. */
interface FileStore {
    val scope: kotlinx.coroutines.CoroutineScope
    val stateHolder: StateHolder
    val actor: Actor

    interface StateHolder {
        val flow: Any?
        fun current(): StoreState?
    }

    interface Actor {
        val b: Any?
        val d: Any?
        val e: Any?
    }
}

/** The store's read steps (kinds 0, 2) and its finishing step, as merged lambdas. */
class StoreStep(@JvmField val store: FileStore, completion: Continuation<*>?, @JvmField val kind: Int)

class StoreFinish(@JvmField val store: FileStore, completion: Continuation<*>?)

/** An update for the write actor: the transform, its reply, the state it saw and its context. */
class UpdateMessage(@JvmField val block: Any?, @JvmField val reply: Any?, @JvmField val state: Any?, @JvmField val context: Any?)

/** Watches one directory for the stores in it, telling each listener of a change; shared per path under [LOCK]. */
class DirWatcher(@JvmField val path: String) : FileObserver(File(path)) {
    /**
     * A copy-on-write set, so listeners can be added or removed while onEvent is iterating,
     * without a ConcurrentModificationException.
     */
    @JvmField
    val listeners: MutableSet<(String?) -> Unit> = java.util.concurrent.CopyOnWriteArraySet()

    /**
     * FileObserver calls this on its own thread. Every listener receives the changed file's name,
     * which may be null.
     */
    override fun onEvent(event: Int, changed: String?) {
        listeners.forEach { it(changed) }
    }

    companion object {
        @JvmField
        val LOCK = Any()

        @JvmField
        val watchers: MutableMap<String, DirWatcher> = HashMap()
    }
}
