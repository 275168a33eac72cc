/*
 * Builds a SurfaceCombination of two PRIV surface configs, sized by first and second in that
 * order.
 */
package v

import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig

/** Surface combinations of two PRIV streams, as the feature-combination tables list them. */
object y_2 {
    fun a(first: SurfaceConfig.ConfigSize, second: SurfaceConfig.ConfigSize): SurfaceCombination = SurfaceCombination(
        SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, first),
        SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, second),
    )
}
