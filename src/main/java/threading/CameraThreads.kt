/*
 * Exposes a lazily created executor and a handler for camera work.
 */
package threading

import android.os.Handler

/** camera-pipe's threads: an executor made on first use, and a handler. */
abstract class CameraThreads {
    abstract val executorLazy: Lazy<Any?>

    abstract fun handler(): Handler
}
