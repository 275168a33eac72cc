package camerax

import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceConfig

/** CameraX's SurfaceConfig.create under its shortened name. */
object SurfaceConfigs {
    fun h(type: SurfaceConfig.ConfigType, size: SurfaceConfig.ConfigSize, useCase: StreamUseCase): SurfaceConfig =
        SurfaceConfig.create(type, size, useCase)
}
