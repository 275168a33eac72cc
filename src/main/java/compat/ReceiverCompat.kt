/*
 * Registers through ContextCompat with RECEIVER_NOT_EXPORTED, so only the system and this app can
 * deliver to the receiver. CountHolder is a separate holder with one untyped property.
 */
package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** Registers a receiver for other apps' and the system's broadcasts, flagged as API 33 wants. */
object ReceiverCompat {
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}

/** DataStore's counter holder (thin). */
interface CountHolder {
    val value: Any?
}
