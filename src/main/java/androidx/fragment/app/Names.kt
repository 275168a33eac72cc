/*
 * Adapts an unregistration to a no-argument Kotlin function: invoking it casts the holder's
 * backend to Unregistering and removes the listener.
 */
package androidx.fragment.app

import androidx.core.util.Consumer

/** Unregisters [listener] from the window backend of [holder] (kind 1) when the layout flow closes. */
class o_2(@JvmField val holder: layout.InfoTrackerHolder, @JvmField val kind: Int, @JvmField val listener: Consumer<Any?>) : () -> Unit {
    /**
     * The backend must implement Unregistering, or the cast throws ClassCastException.
     */
    override fun invoke() {
        (holder.backend as Unregistering).unregister(listener)
    }

    /** A window backend that can drop a layout-info consumer. */
    interface Unregistering {
        fun unregister(consumer: Consumer<Any?>)
    }
}
