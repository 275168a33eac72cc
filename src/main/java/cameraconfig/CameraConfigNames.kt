/*
 * Two marker interfaces for a camera graph's configuration, and a helper that formats a plain
 * string id through camera-pipe's CameraId.
 */
package cameraconfig

import androidx.camera.camera2.pipe.CameraId

/** A camera graph's configuration (camera-pipe). */
interface CameraConfig

/** Picks a camera graph's configuration (camera-pipe). */
interface ConfigSelector

object CameraIdFormat {
    /** The camera id as camera-pipe prints it. */
    fun describe(cameraId: String): String = CameraId(cameraId).toString()
}
