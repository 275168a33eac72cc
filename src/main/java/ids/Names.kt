/*
 * Formats a camera id for log text, so "0" becomes "Camera 0" and null becomes "Camera null", and
 * wraps an int error code in a class.
 */
package ids

/** camera-pipe's camera ids as its logs show them. */
object CameraIds {
    fun describe(cameraId: String?): String = "Camera $cameraId"
}

/** camera-pipe's camera error code. */
class ErrorCode(@JvmField val value: Int)
