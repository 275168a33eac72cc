/*
 * Holds a source flow, a block and a flag, and chooses its behavior by kind. Both of its
 * operations throw UnsupportedOperationException, whatever the kind.
 */
package streams

import kotlin.coroutines.Continuation

/**
 * Flow operators merged into one class: kinds 15 and 17 are DataStore's onCompletion and
 * takeWhile, kind 21 camera-pipe's camera opener. Those jobs run inside the served libraries; this
 * copy of their internals is reached by nothing.
 */
class CompositeOp(@JvmField val kind: Int, @JvmField val flow: Any?, @JvmField val block: Any?, @JvmField val flag: Boolean) : flow.DataFlow {
    /**
     * This is the collection entry point, so any attempt to collect this operator fails here.
     */
    override fun collectTo(collector: Any?, completion: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("DataStore's flow operators run in the library")

    fun openCamera(cameraId: String?, callback: Any?): Unit =
        throw UnsupportedOperationException("camera-pipe opens cameras in the library")
}
