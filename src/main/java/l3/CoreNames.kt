package l3

import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceConfig

/** CameraX's SurfaceConfig.create under its shortened name. */
object h1_2 {
    fun h(type: SurfaceConfig.ConfigType, size: SurfaceConfig.ConfigSize, useCase: StreamUseCase): SurfaceConfig =
        SurfaceConfig.create(type, size, useCase)
}
