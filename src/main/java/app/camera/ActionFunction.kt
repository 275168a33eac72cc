/*
 * Runs one of two one-argument actions chosen by kind and returns Unit. Any other kind throws
 * IllegalStateException naming the kind.
 */
package app.camera

import app.barcode.ScannerSession

/**
 * R8-merged functions of one argument. Kind 3 turns the scanner's frame analysis to
 * the display's new rotation; kind 6 completes a pruned close request (camera-pipe) with its
 * pruner, the value being the pruner's completion cause.
 */
class ActionFunction(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // The safe call skips the update when the session has no image analysis. The value
            // must be an Int, or the cast throws.
            3 -> (target as ScannerSession).imageAnalysis?.targetRotation = value as Int
            6 -> {
                val deferred = (target as e0.RequestCloseById).b
                // A null value completes the target's b normally with Unit. Any other value must
                // be a Throwable and fails it with that exception.
                if (value == null) deferred.complete(Unit) else deferred.completeExceptionally(value as Throwable)
            }
            else -> throw IllegalStateException("ActionFunction kind $kind")
        }
        return Unit
    }
}
