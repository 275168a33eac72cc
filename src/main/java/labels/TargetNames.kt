/*
 * Delegates to CameraX's TargetUtils to turn a use-case target bitmask into readable text.
 */
package labels

import androidx.camera.core.processing.TargetUtils

object TargetNames {
    /** The CameraX use-case targets as words, e.g. "PREVIEW|VIDEO_CAPTURE". */
    fun describe(targets: Int): String = TargetUtils.getHumanReadableName(targets)
}
