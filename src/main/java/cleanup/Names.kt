/*
 * Unregisters one listener from the directory watcher for a path while holding DirWatcher.LOCK.
 * The last listener to leave removes the watcher from the map and stops it.
 */
package cleanup

import store.DirWatcher

/** Stops the watch of [path] for [listener]: the last listener of a directory stops its watcher (kind 1). */
class StopWatching(@JvmField val path: String, @JvmField val kind: Int, private val listener: (String?) -> Unit) : () -> Unit {
    override fun invoke() {
        // Holding the lock keeps the removal and the empty check together, so a listener added by
        // another thread cannot slip in between them.
        synchronized(DirWatcher.LOCK) {
            // Returns quietly when no watcher exists for the path, so a repeated call does no
            // harm.
            val watcher = DirWatcher.watchers[path] ?: return
            watcher.listeners.remove(listener)
            if (watcher.listeners.isEmpty()) {
                DirWatcher.watchers.remove(path)
                watcher.stopWatching()
            }
        }
    }
}
