/*
 * A shared Mutex for step start and teardown, and a wrapper that appends each step to a
 * caller-owned list, keeping steps in the order they were added.
 */
package app.foreground

import kotlinx.coroutines.sync.Mutex

/**
 * Start and teardown of a service's steps never overlap.
 */
val stepMutex = Mutex()

/**
 * What a start block sees: it adds each step it set up, for the teardown to undo.
 */
class ListFlow(private val items: ArrayList<SuspendStep>) {
    fun add(step: SuspendStep) {
        items.add(step)
    }
}
