/*
 * Queues tasks on the main looper through one Handler, created when the object is first used.
 */
package dispatch

import android.os.Handler
import android.os.Looper

object MainThread {
    private val handler = Handler(Looper.getMainLooper())

    /** Runs the task on the main thread, after what is already queued there. */
    fun post(task: Runnable) {
        handler.post(task)
    }
}
