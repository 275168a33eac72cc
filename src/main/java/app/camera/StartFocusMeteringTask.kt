/*
 * Holds the areas, settings and timeout for a focus-and-metering request. When invoked, it passes
 * them unchanged to the component's request control and suspends until the returned deferred
 * completes.
 */
package app.camera

import android.hardware.camera2.params.MeteringRectangle
import app.camera.params.MeteringConfig
import app.camera.params.MeteringParameters

class StartFocusMeteringTask(
    private val owner: UseCaseCameraComponent,
    private val focusAreas: List<MeteringRectangle>?,
    private val meteringAreas: List<MeteringRectangle>?,
    private val aeRegions: List<MeteringRectangle>?,
    private val config: MeteringConfig,
    private val parameters: MeteringParameters,
    private val timeout: Long,
) {

    suspend operator fun invoke(): Any? {
        // Null area lists are forwarded as null, and whatever the deferred yields is returned as
        // Any?.
        return owner.requestControl.startFocusMetering(
            focusAreas = focusAreas,
            meteringAreas = meteringAreas,
            aeRegions = aeRegions,
            config = config,
            parameters = parameters,
            timeout = timeout,
        ).await()
    }
}
