/*
 * Republishes Kotlin's coroutine-suspended marker as a static field that Java code can read.
 */
package intrinsics

class SuspendMarker private constructor() {
    companion object {
        @JvmField
        val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }
}
