package app.camera

import app.camera2.ScannerSession

/**
 * R8-merged functions of one argument (b = invoke). Kind 3 turns the scanner's frame analysis to
 * the display's new rotation.
 */
class ActionFunction(val kind: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            3 -> (target as ScannerSession).imageAnalysis?.targetRotation = value as Int
            else -> throw IllegalStateException("ActionFunction kind $kind")
        }
        return Unit
    }

    fun b(value: Any?): Any? = invoke(value)
}
