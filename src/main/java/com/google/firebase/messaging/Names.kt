package com.google.firebase.messaging

// Classes that R8 merged into Firebase messaging's package (thin): x_2 holds camera-pipe's
// availability config, its camera-manager provider and DataStore's actor, by field; q_2 is
// camera-pipe's pruning processing queue.

class x_2(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?)

interface q_2 {
    val g: Any?
    val f: Any?
    val d: Any?

    /** Ends the queue after processing stopped, with [failure] if it failed. */
    fun h(failure: Throwable?)

    companion object {
        fun h(queue: q_2, failure: Throwable?) = queue.h(failure)
    }
}
