/*
 * One FunctionReferenceImpl that also implements kotlinfunctions.l_2, so a single class serves as
 * many function references, with b() choosing the behavior from callbackId and casting
 * boundReceiver and the argument to match. Branches create an ML Kit barcode client, register a
 * permission listener, reorder and prune a queue of e0.CameraRequest objects in place, dispatch h0
 * events, relay a message, drive CoreRuntime start and stop, report a crash to Flutter, clear
 * RemoteSession, call protect on a VpnService, and pass a throwable to a CancellableWithCause. The
 * request-queue branch mutates the caller's list and completes or hands on the deferreds of the
 * requests it drops.
 */
package app.barcode

import android.util.Log
import pipe.CloseAllRequest as RequestCloseAll
import app.vpn.VpnServicePlugin
import app.camera.ActionFunction
import callbacks.SuspendAction
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.welvato.client.service.VpnService
import app.vpn.service.CoreRuntime
import core.MessageRelay
import core.ServiceState
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.PluginRegistry
import java.util.Collections
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import logging.AppLog
import app.encoders.PluginCalls
import session.RemoteSession

/**
 * Dispatches several callbacks on callbackId. Both the bound receiver and the argument type depend on
 * the id, and a mismatched type throws ClassCastException.
 */
class FunctionAdapter(
    arity: Int,
    owner: Any?,
    klass: Class<*>?,
    name: String?,
    descriptor: String?,
    flags1: Int,
    flags2: Int,
    val callbackId: Int,
) : FunctionReferenceImpl(arity, owner, klass, name, descriptor, flags1), kotlinfunctions.l_2<Any?, Any?> {

    /**
     * Returns the scanner client for id 0, the call result for ids 5, 6 and 9, and Unit for the
     * others, and any id outside 0 to 9 takes the last branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun b(argument: Any?): Any? {
        val receiverObject = boundReceiver
        return when (callbackId) {
            0 -> {
                // A null options argument gives the default client.
                val options = argument as BarcodeScannerOptions?
                val client = if (options == null) {
                    BarcodeScanning.getClient()
                } else {
                    BarcodeScanning.getClient(options)
                }
                client
            }
            1 -> {
                val listener = argument as PluginRegistry.RequestPermissionsResultListener
                (receiverObject as ActivityPluginBinding).addRequestPermissionsResultListener(listener)
                Unit
            }
            2 -> {
                // The e0.RequestCloseActive requests are moved to the front of the list in place. Each element
                // of ordered is inserted at index 0, so the last one inserted ends up first.
                val requests = argument as MutableList<e0.CameraRequest>
                // Matches are collected first and removed afterwards, so the list is not changed
                // while it is iterated.
                val openRequests = ArrayList<e0.CameraRequest>()
                for (request in requests) {
                    if (request is e0.RequestCloseActive) {
                        openRequests.add(request)
                    }
                }
                requests.removeAll(openRequests)
                // Reversing and then inserting each one at index 0 keeps their original order at
                // the front: [A, x, B] gives ordered [B, A], inserting B then A yields [A, B, x].
                val ordered: List<e0.CameraRequest> = if (openRequests.size <= 1) {
                    openRequests.toList()
                } else {
                    openRequests.toMutableList().also { Collections.reverse(it) }
                }
                for (request in ordered) {
                    requests.add(0, request)
                }

                // Finds the last close-all request.
                val backwards = requests.listIterator(requests.size)
                var closeAllIndex = -1
                while (backwards.hasPrevious()) {
                    if (backwards.previous() is RequestCloseAll) {
                        // After previous(), nextIndex() is the index of the element just returned.
                        closeAllIndex = backwards.nextIndex()
                        break
                    }
                }
                // Everything before the last close-all is dropped, and at index 0 nothing precedes
                // it. Deferreds of dropped RequestCloseById and close-all requests are chained onto the kept
                // close-all, and dropped g3_2 requests are completed with null.
                if (closeAllIndex > 0) {
                    val closeAll = requests[closeAllIndex] as RequestCloseAll
                    // Each pass removes index 0, so the kept close-all ends at index 0: with it at
                    // index 3, three requests are removed.
                    for (index in 0 until closeAllIndex) {
                        val request = requests.removeAt(0)
                        val deferred: CompletableDeferred<Any?>? = when (request) {
                            is e0.RequestCloseById -> request.b
                            is RequestCloseAll -> request.a
                            else -> null
                        }
                        if (deferred != null) {
                            closeAll.a.z(e0.n2(0, deferred))
                        }
                        if (request is e0.g3_2) {
                            request.a.a(null)
                        }
                    }
                }

                // Marks requests that a later request makes unnecessary.
                val prunedIndices = LinkedHashSet<Int>()
                val iterator = requests.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val nextIndex = index + 1
                    val request = iterator.next()
                    var pruningIndex: Int? = null
                    // A g3_2 is pruned by a later RequestCloseById whose id is in its id set, or by a later
                    // g3_2 with the same id or a different id set.
                    if (request is e0.g3_2) {
                        val cameraId = request.a.a
                        // The set is the request's own id passed through d0.o_2 plus request.b,
                        // and equal ids always prune, while differing ids prune only when the sets
                        // differ: ids X and Y with sets {X, Y} and {Y, X} do not prune.
                        val cameraIds = (listOf(d0.o_2(cameraId)) + request.b).toSet()
                        val size = requests.size
                        for (later in nextIndex until size) {
                            val other = requests[later]
                            val prunes = when (other) {
                                is e0.RequestCloseById -> cameraIds.contains(d0.o_2(other.a))
                                is e0.g3_2 -> {
                                    val otherId = other.a.a
                                    val otherIds = (listOf(d0.o_2(otherId)) + other.b).toSet()
                                    cameraId == otherId || cameraIds != otherIds
                                }
                                else -> false
                            }
                            if (prunes) {
                                pruningIndex = later
                                break
                            }
                        }
                    } else if (request is e0.RequestCloseById) {
                        val size = requests.size
                        for (later in nextIndex until size) {
                            val other = requests[later]
                            // Of two RequestCloseById with the same a, the earlier is pruned and
                            // the later one's b receives an ActionFunction(6) bound to the earlier
                            // request.
                            if (other is e0.RequestCloseById && other.a == request.a) {
                                pruningIndex = later
                                break
                            }
                        }
                    }
                    if (pruningIndex != null) {
                        val pruning = requests[pruningIndex]
                        Log.d("CXCP", "$request is pruned by $pruning")
                        // Only the first later match counts, and the stored index refers to the
                        // list before any removal.
                        prunedIndices.add(index)
                        if (request is e0.RequestCloseById && pruning is e0.RequestCloseById) {
                            pruning.b.z(ActionFunction(6, request))
                        }
                    }
                    index = nextIndex
                }
                val removed = ArrayList<e0.CameraRequest>()
                for (number in prunedIndices.sorted()) {
                    // Subtracting removed.size shifts each sorted index by the items already taken
                    // out: pruned {1, 3} removes index 1, then index 3 - 1 = 2.
                    removed.add(requests.removeAt(number.toInt() - removed.size))
                }
                for (request in removed) {
                    // Pruned g3_2 requests are completed with null, the same as those dropped
                    // before the close-all.
                    if (request is e0.g3_2) {
                        request.a.a(null)
                    }
                }
                Unit
            }
            3 -> {
                val events = argument as List<h0.o_2>
                val manager = receiverObject as h0.u_2
                for (event in events) {
                    // An h0.i_2 calls manager.a(null) and skips the launch check, while an h0.m_2
                    // starts a coroutine in manager.e that runs at once on the current thread
                    // until its first suspension.
                    if (event is h0.i_2) {
                        manager.a(null)
                        continue
                    }
                    if (event is h0.m_2) {
                        manager.e.launch(start = CoroutineStart.UNDISPATCHED, block = SuspendAction(event, null, 12) as suspend CoroutineScope.() -> Unit)
                    }
                }
                Unit
            }
            4 -> {
                val message = argument as String
                MessageRelay.listener?.b(message)
                Unit
            }
            // Ids 5 and 6 forward a possibly null dg.c_2 to getStart or getStop and return its
            // result.
            5 -> (receiverObject as CoreRuntime).getStart(argument as dg.c_2<*>?)
            6 -> (receiverObject as CoreRuntime).getStop(argument as dg.c_2<*>?)
            7 -> {
                val message = argument as String
                val plugin = receiverObject as VpnServicePlugin
                // The state is set to STOP before the message is sent on the Flutter channel under
                // the method name crash.
                CoreRuntime.state.value = ServiceState.STOP
                PluginCalls.invokeOnMainThread(plugin.flutterMethodChannel, "crash", message)
                Unit
            }
            8 -> {
                val reason = argument as String
                AppLog.log("Background service disconnected: $reason")
                // Both session fields are cleared after the reason is logged.
                RemoteSession.proxy = null
                RemoteSession.callback = null
                Unit
            }
            // The argument may be any Number and is truncated with toInt() before protect.
            9 -> (receiverObject as VpnService).protect((argument as Number).toInt())
            else -> {
                (receiverObject as cancellables.CancellableWithCause).k(argument as Throwable?)
                Unit
            }
        }
    }
}
