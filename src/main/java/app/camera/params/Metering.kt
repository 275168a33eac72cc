package app.camera.params

import android.hardware.camera2.params.MeteringRectangle
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.Result3A
import kotlinx.coroutines.Deferred

/** The default 3A metering region: none (an empty rectangle of weight 0). */
val DEFAULT_METERING_REGIONS: Array<MeteringRectangle> = arrayOf(MeteringRectangle(0, 0, 0, 0, 0))

/** Sets a session's AF, AE and AWB regions, leaving the 3A modes as they are. */
fun CameraGraph.Session.update3A(
    afRegions: List<MeteringRectangle>?,
    aeRegions: List<MeteringRectangle>?,
    awbRegions: List<MeteringRectangle>?,
): Deferred<Result3A> = update3A(aeRegions = aeRegions, afRegions = afRegions, awbRegions = awbRegions)

/** How a focus-metering request locks 3A. */
class MeteringConfig

/** The 3A parameters of a focus-metering request. */
class MeteringParameters
