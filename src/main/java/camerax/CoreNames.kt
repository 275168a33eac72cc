package camerax

import androidx.camera.core.impl.Config
import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig

// CameraX core (androidx.camera.core.impl) under its shortened names.

typealias e2_2 = SurfaceCombination

typealias f2_2 = SurfaceConfig.ConfigSize

/** A request option's priority. */
typealias RequestOptions = Config.OptionPriority

/** The stream use case a surface config gets by default. */
object StreamUseCases {
    @JvmField
    val e: StreamUseCase = StreamUseCase.DEFAULT
}
