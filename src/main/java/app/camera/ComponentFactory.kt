/*
 * Builds one value on demand, chosen by the kind fixed at construction, and builds it anew on
 * every call to invoke. Results include holders, CameraX surface-combination lists, a brand check,
 * a set of bit indices parsed from a system property, and a native-core availability flag. Callers
 * must cast the result to the type their kind produces.
 */
package app.camera

import android.os.Build

import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceConfig.ConfigSize
import androidx.camera.core.impl.SurfaceConfig.ConfigType

import com.welvato.client.core.Core
import com.welvato.client.core.GatedCore
import com.welvato.client.service.RemoteService

import handlers.ServiceConnectionHandler

import java.io.File
import java.util.BitSet

import encoders.EncoderUtils

import support.JniTimber
import support.ServiceClientHolder

class ComponentFactory(
    val kind: Int,
) : () -> Any? {

    /**
     * The second argument is discarded, so this acts exactly like the primary constructor.
     */
    constructor(kind: Int, ignored: Any?) : this(kind)

    override fun invoke(): Any? = when (kind) {
        0 -> StateHolder()
        1 -> {
            val items = ArrayList<firebasecomponents.d_2<*>>(0)
            // The list is always empty here, so the shared array firebasecomponents.k.a is returned.
            items.takeIf { it.isNotEmpty() }?.toTypedArray() ?: firebasecomponents.k.a
        }
        2 -> ServiceClientHolder(
            EncoderUtils.intentFor(RemoteService::class),
            ServiceConnectionHandler::handleServiceDisconnected,
            CallbackGroup(7),
        )
        // Returns PRIV single-stream combinations at 1080p and then 720p, followed by what v.y_2.a
        // gives for nine size pairs: 1080p pairs first, then 720p pairs, then two pairs ending in
        // MAXIMUM_4_3.
        3 -> {
            val fullSpecs = ArrayList<Any?>()
            val qualitySpec = SurfaceCombination()
            val configType = ConfigType.PRIV
            val size = ConfigSize.S1080P_16_9
            val useCase = StreamUseCase.DEFAULT
            qualitySpec.addSurfaceConfig(SurfaceConfig.create(configType, size, useCase))
            fullSpecs.add(qualitySpec)

            val secondQualitySpec = SurfaceCombination()
            val fallbackSize = ConfigSize.S720P_16_9
            secondQualitySpec.addSurfaceConfig(SurfaceConfig.create(configType, fallbackSize, useCase))
            fullSpecs.add(secondQualitySpec)

            fullSpecs += v.y_2.a(size, ConfigSize.MAXIMUM_16_9)
            fullSpecs += v.y_2.a(size, ConfigSize.UHD)
            fullSpecs += v.y_2.a(size, ConfigSize.S1440P_16_9)
            fullSpecs += v.y_2.a(size, size)
            fullSpecs += v.y_2.a(fallbackSize, ConfigSize.MAXIMUM_16_9)
            fullSpecs += v.y_2.a(fallbackSize, ConfigSize.UHD)
            fullSpecs += v.y_2.a(fallbackSize, size)
            fullSpecs += v.y_2.a(ConfigSize.X_VGA, ConfigSize.MAXIMUM_4_3)
            fullSpecs += v.y_2.a(ConfigSize.S1080P_4_3, ConfigSize.MAXIMUM_4_3)
            fullSpecs
        }
        // Returns four combinations. The first three pair a PRIV 1080p stream with 1080p, 1440p
        // and UHD in turn. The fourth places a YUV 1080p stream between two PRIV ones.
        4 -> {
            val fullSpecs = ArrayList<Any?>()

            val firstSpec = SurfaceCombination()
            firstSpec.addSurfaceConfig(SurfaceConfig.create(ConfigType.PRIV, ConfigSize.S1080P_16_9, StreamUseCase.DEFAULT))
            firstSpec.addSurfaceConfig(SurfaceConfig.create(ConfigType.PRIV, ConfigSize.S1080P_16_9, StreamUseCase.DEFAULT))
            fullSpecs.add(firstSpec)

            val secondSpec = SurfaceCombination()
            secondSpec.addSurfaceConfig(SurfaceConfig.create(ConfigType.PRIV, ConfigSize.S1080P_16_9, StreamUseCase.DEFAULT))
            secondSpec.addSurfaceConfig(SurfaceConfig.create(ConfigType.PRIV, ConfigSize.S1440P_16_9, StreamUseCase.DEFAULT))
            fullSpecs.add(secondSpec)

            val thirdSpec = SurfaceCombination()
            thirdSpec.addSurfaceConfig(SurfaceConfig.create(ConfigType.PRIV, ConfigSize.S1080P_16_9, StreamUseCase.DEFAULT))
            thirdSpec.addSurfaceConfig(SurfaceConfig.create(ConfigType.PRIV, ConfigSize.UHD, StreamUseCase.DEFAULT))
            fullSpecs.add(thirdSpec)

            val fourthSpec = SurfaceCombination()
            fourthSpec.addSurfaceConfig(SurfaceConfig.create(ConfigType.PRIV, ConfigSize.S1080P_16_9, StreamUseCase.DEFAULT))
            fourthSpec.addSurfaceConfig(SurfaceConfig.create(ConfigType.YUV, ConfigSize.S1080P_16_9, StreamUseCase.DEFAULT))
            fourthSpec.addSurfaceConfig(SurfaceConfig.create(ConfigType.PRIV, ConfigSize.S1080P_16_9, StreamUseCase.DEFAULT))
            fullSpecs.add(fourthSpec)

            fullSpecs
        }
        // True only when Build.BRAND matches the fixed name exactly, case included.
        5 -> Build.BRAND == "google"
        6 -> {
            // Reads the property by reflection on the hidden SystemProperties class, and any
            // failure yields an empty string.
            val alias = try {
                val systemProperties = Class.forName("android.os.SystemProperties")
                systemProperties.getMethod(
                    "get",
                    String::class.java,
                    String::class.java,
                ).invoke(systemProperties, "ro.build.backported_fixes.alias_bitset.long_list", "") as String
            } catch (e: Exception) {
                ""
            }

            // Parsing stops at the first token that is not a number.
            val tokenList = buildList(10) {
                // An empty property splits into one empty token that fails to parse, so the list
                // stays empty. For "5,x,1" only 5 is kept.
                for (token in alias.split(',')) {
                    try {
                        add(token.toLong())
                    } catch (e: NumberFormatException) {
                        break
                    }
                }
            }
            val longs = tokenList.toLongArray()
            // Each long is a 64-bit word, low bit first. For the list [5, 1], word 0 sets bits 0
            // and 2 and word 1 sets bit 64, giving {0, 2, 64}.
            val bitSet = BitSet.valueOf(longs)
            val size = bitSet.size()
            // valueOf drops trailing zero words, so an all-zero or empty list gives size 0 and the
            // empty set.
            if (size != 0) {
                buildSet(size) {
                    var next = bitSet.nextSetBit(0)
                    while (next >= 0) {
                        add(next)
                        // Stops before next + 1 overflows to a negative index, which nextSetBit
                        // rejects with an exception.
                        if (next == Int.MAX_VALUE) {
                            break
                        }
                        next = bitSet.nextSetBit(next + 1)
                    }
                }
            } else {
                emptySet<Int>()
            }
        }
        // While the gate is on, only a ready core is asked; otherwise the result stays false and a
        // log line is written.
        7 -> {
            var available = false
            if (GatedCore.isEnabled()) {
                if (!GatedCore.isReady()) {
                    JniTimber.log("GatedCore: core not ready, rejecting isRustCoreAvailable")
                } else {
                    available = Core.INSTANCE.isRustCoreAvailable()
                }
            } else {
                // Without the core, fall back to checking that the native library is bundled.
                val nativeLibraryPath = GatedCore.context?.applicationInfo?.nativeLibraryDir?.plus("/libmaccrust.so")
                // A missing context leaves the path null and the result false.
                if (nativeLibraryPath != null) {
                    available = File(nativeLibraryPath).exists()
                }
            }
            available
        }
        8 -> w1.b_2()
        9 -> xe.b_2(1)
        // ye.c_2 serves kinds 10 and 11, and every unmatched kind, negatives included, gets
        // argument 2.
        10 -> ye.c_2(0)
        11 -> ye.c_2(1)
        else -> ye.c_2(2)
    }
}
