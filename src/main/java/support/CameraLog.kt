/*
 * Routes debug and warning logs through CameraX's Logger. A null error logs the warning without a
 * stack trace.
 */
package support

import androidx.camera.core.Logger

/** CameraX's logger. */
object CameraLog {
    fun debug(tag: String, message: String) = Logger.d(tag, message)

    fun warn(tag: String, message: String, error: Throwable?) = if (error != null) Logger.w(tag, message, error) else Logger.w(tag, message)
}
