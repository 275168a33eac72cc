/*
 * Aliases the app's effect classes as CameraX processing types, and adds an output target holder
 * and a runnable that closes an output.
 */
package processing

/** CameraX's surface processor and its outputs, as the processing node names them. */
typealias SurfaceProcessor = app.effects.FrameProcessor
typealias SurfaceOutputHandle = app.effects.OutputSurface

/** What a processing node's output is for: its target use cases (CameraX). */
class OutputSpec(val target: Int)

/** Merged runnables: kind 0 closes an output the processor could not take. */
class OutputTask(val kind: Int, val output: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // An output of another type throws ClassCastException.
            0 -> (output as SurfaceOutputHandle).close()
            else -> throw IllegalStateException("OutputTask kind $kind")
        }
    }
}
