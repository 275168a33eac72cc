/*
 * A runnable that chooses its work by kind. Kind 1 delivers a possibly null typeface, and any
 * other kind throws when it runs.
 */
package tasks

import android.graphics.Typeface
import typefaces.TypefaceCallback

/** Merged runnables: kind 1 hands a retrieved typeface to its callback. */
class CallbackTask(val callback: Any?, val kind: Int, val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (callback as TypefaceCallback).onRetrieved(value as Typeface?)
            else -> throw IllegalStateException("CallbackTask kind $kind")
        }
    }
}
