/*
 * Declares camera-pipe backend shapes and a callable that removes a broadcast receiver. The
 * backend shapes are a lock-guarded camera set, a closer linking an owner's state to a request
 * queue, cameras that can be awaited, a close-all request with two completion signals, and
 * open-failure reporting.
 */
package pipe

import android.content.BroadcastReceiver
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import tasks.SettableValue

// camera-pipe's backend under the readable names the merged classes give it (thin), and the
// unregistering of a broadcast receiver.

/** The backend: [lock] guards [activeCameras]; [closer] closes them. */
interface PipeBackend {
    val lock: Any
    val activeCameras: Set<*>
    val closer: Closer

    interface Closer {
        val owner: Owner
        val requests: Requests
    }

    interface Owner {
        val state: State
    }

    interface State {
        val closedSignal: Any?
    }

    interface Requests {
        val queue: Any?
    }
}

/** A camera that can be waited on until closed (suspends; true once closed). */
interface ClosableCamera {
    fun awaitClosed(completion: Continuation<Any?>): Any?
}

/** The request to close every camera; [done] once they are closed ([a] as the pruning sees it). */
class CloseAllRequest : e0.CameraRequest() {
    @JvmField
    val done = SettableValue()

    /**
     * Completes separately from done; completing one never completes the other here.
     */
    @JvmField
    val a = CompletableDeferred<Any?>()
}

interface CameraOpenerHolder {
    val opener: Any?
}

interface OpenCallback {
    fun onError(camera: Any?, failure: OpenFailure)
}

interface OpenListener

enum class ErrorKind { CAMERA2_EXCEPTION }

/**
 * Carries the failure's kind, an error code, the cause and int flags, all fixed at construction.
 */
class OpenFailure(@JvmField val kind: ErrorKind, @JvmField val code: ids.ErrorCode, @JvmField val error: Throwable, @JvmField val flags: Int)

/** Unregisters [receiver] from [context] (kind 5: when the broadcast flow closes). */
class UnregisterAction(private val context: Context, @JvmField val kind: Int, private val receiver: BroadcastReceiver) : () -> Unit {
    override fun invoke() {
        // Android throws IllegalArgumentException if receiver is not registered with context, so
        // invoke belongs once per registration.
        context.unregisterReceiver(receiver)
    }
}
