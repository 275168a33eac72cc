/*
 * Runs one deferred action chosen by kind, casting target and payload to the types that kind
 * expects, so a mismatched pair fails with ClassCastException only when run. Kinds 1 and 2 deliver
 * or cancel activity results for the request code in index, and kind 3 notifies a set of
 * observers. The other kinds forward index and payload to a single target.
 */
package app.camera

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

import java.util.concurrent.CopyOnWriteArraySet

class DispatchTask(
    val index: Int,
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    /**
     * Builds a kind-0 task that runs against lifecycleOwner with source as its payload.
     */
    constructor(lifecycleOwner: camerax.p_2, coroutineScope: ResultHelper, source: d0.g1_2, index: Int) : this(
        index = index,
        kind = 0,
        target = lifecycleOwner,
        payload = source,
    )

    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as camerax.p_2
                owner.d(ResultHelper.convert(payload as d0.g1_2), index)
            }
            1 -> {
                val activityResult: activityresult.ResultRegistry = target as activityresult.ComponentResultRegistry
                val result = (payload as ActivityResultContract.SynchronousResult<*>).value
                // With no key for this request code, the result is dropped. Without a callback,
                // the result is kept in f under the key. With a callback, it is delivered only if
                // the key can still be removed from d, so each key is answered at most once.
                val key = activityResult.a.get(index) as String?
                if (key == null) {
                    return
                }
                val callbackAndContract = activityResult.e[key]
                val callback = callbackAndContract?.a
                if (callback == null) {
                    activityResult.g.remove(key)
                    activityResult.f.put(key, result)
                } else if (activityResult.d.remove(key)) {
                    callback.a(result)
                }
            }
            2 -> {
                val launcher: activityresult.ResultRegistry = target as activityresult.ComponentResultRegistry
                val exception = payload as IntentSender.SendIntentException
                // The send failure travels as an extra on a cancelled result, so the receiver sees
                // RESULT_CANCELED with the exception attached.
                val intent = Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                launcher.a(index, Activity.RESULT_CANCELED, intent)
            }
            3 -> {
                val observers = target as CopyOnWriteArraySet<media3.l_2>
                val action = payload as media3.j
                // The copy-on-write set iterates a snapshot, so changes during the loop do not
                // affect this pass. Observers with d set are skipped, and an index of -1 skips the
                // call on b.
                for (observer in observers) {
                    if (!observer.d) {
                        if (index != -1) {
                            observer.b.b(index)
                        }
                        observer.c = true
                        action.b(observer.a)
                    }
                }
            }
            4 -> {
                val listener = target as im.crisp.client.internal.l0.c_2
                val incoming = payload as im.crisp.client.internal.l0.c_2.c_3
                im.crisp.client.internal.l0.c_2.a(listener, index, incoming)
            }
            5 -> {
                val service = target as k0.e1_2
                (service.d as o5.c_2).f(index, payload)
            }
            else -> {
                val delegate = target as s.p_2
                delegate.onGreatestScrollPercentageIncreased(index, payload as Bundle?)
            }
        }
    }
}
