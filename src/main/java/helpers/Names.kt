/*
 * Object wrappers that let callers holding a raw Continuation use suspend library calls. Each one
 * builds a suspend lambda and starts it with startCoroutineUninterceptedOrReturn. That call
 * returns the result directly, or returns COROUTINE_SUSPENDED and later hands the result to the
 * continuation. ChannelMaker exposes a channel's send this way, and the other objects cover
 * awaitClose, future creation and awaiting, DataStore edits and camera error codes.
 */
package helpers

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.await
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Library calls under the readable names the merged suspend blocks give them.

object ChannelMaker {
    /** Channel(capacity, overflow) with R8's default mask, as a Sink. */
    fun create(capacity: Int, overflow: BufferOverflow, onUndelivered: Any?, mask: Int): channels.Sink {
        val channel = Channel<Any?>(capacity, overflow)
        return object : channels.Sink {
            // The channel is reachable only through sendValue. When the channel is full and
            // overflow is SUSPEND, send suspends and this call returns COROUTINE_SUSPENDED to the
            // caller.
            override fun sendValue(completion: Continuation<Any?>, element: Any?): Any? =
                (suspend { channel.send(element) }).startCoroutineUninterceptedOrReturn(completion)
        }
    }
}

object ProducerClose {
    /** awaitClose, handing [completion] the outcome if it suspends. */
    fun waitForClose(producer: ProducerScope<*>?, onClose: () -> Unit, completion: Continuation<Any?>): Any? =
        (suspend { producer!!.awaitClose(onClose) }).startCoroutineUninterceptedOrReturn(completion)
}

object FutureBuilders {
    /**
     * getFuture runs the resolver right away with the completer for the future it returns.
     */
    fun build(resolver: CallbackToFutureAdapter.Resolver<Any?>): ListenableFuture<Any?> = CallbackToFutureAdapter.getFuture(resolver)
}

object FutureAwait {
    /** ListenableFuture.await, handing [completion] the value if it suspends. */
    fun awaitFuture(future: ListenableFuture<Any?>, completion: Continuation<Any?>): Any? =
        (suspend { future.await() }).startCoroutineUninterceptedOrReturn(completion)
}

/** DataStore's Preferences.edit, as the merged preference write calls it. */
object StoreEdits {
    /**
     * The store is cast before the call, so a store of any other type fails here with
     * ClassCastException.
     */
    fun perform(store: Any?, write: Any?, completion: Continuation<Any?>): Any? = app.encoders.PreferenceEdits.edit(
        @Suppress("UNCHECKED_CAST") (store as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>), write, completion)
}

/** camera-pipe's mapping of a camera failure to its error code (thin). */
object ErrorCodes {
    /**
     * Any throwable that is not a CameraAccessException gives 0; a CameraAccessException gives its
     * reason unchanged.
     */
    fun codeOf(error: Throwable): Int = (error as? android.hardware.camera2.CameraAccessException)?.reason ?: 0
}
