/*
 * Declares the camera, stream-config, output-config, feature-combination and camera-id types that
 * app code reads from the camera pipeline; only StreamFormats and o_2 carry code.
 */
package d0

import javax.inject.Provider
import kotlin.coroutines.Continuation

// camera-pipe under its shortened names (thin: the members the app's merged classes call).

/** A camera: [c] guards [d], its closed flag; [a] holds its parts. */
interface x_2 {
    val a: Parts
    val c: Any
    val d: Boolean

    interface Parts {
        /** Gives the camera's feature-combination checker holder (an camerapipe.a_2). */
        val w: Provider<*>
    }
}

/** A stream config: [a] its outputs (OutputConfig). */
interface StreamConfig {
    val a: Any?
}

/** An output config: [a] size, [b] format, [e] dynamic-range profile. */
interface OutputConfig {
    val a: Any?
    val b: Any?
    val e: Any?
}

/** Stream formats. */
object StreamFormats {
    /** The format as the logs show it. */
    fun b(format: Any?): String = "StreamFormat($format)"
}

/** A feature-combination query result: [a] 1 supported, 2 unsupported. */
interface f0_2 {
    val a: Int
}

/** A camera id. */
data class o_2(@JvmField val a: Any?)

/**
 * o_2 is a data class, so two ids with equal a are equal and hash alike, which lets them serve as
 * map keys.
 */
typealias CameraId = o_2

/** Checks a session config for support (suspends). */
interface FeatureCombinationChecker {
    /**
     * Either returns the result at once or returns Kotlin's suspension marker and later resumes
     * completion with it.
     */
    fun a(sessionConfig: Any?, completion: Continuation<Any?>): Any?
}
