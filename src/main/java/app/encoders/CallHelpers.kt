/*
 * Bridges suspend work to callers that pass a raw Continuation. Each helper wraps its work in a
 * suspend lambda and starts it with startCoroutineUninterceptedOrReturn. That returns the result
 * directly when the work finishes without suspending; otherwise it returns COROUTINE_SUSPENDED and
 * later resumes completion. DeferredCalls links two deferreds, and the DataStore helpers run edits
 * and migrations.
 */
package app.encoders

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import app.camera.AsyncLoader
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import androidx.datastore.preferences.core.edit

// Helpers the merged classes call.

/** The app's icons and its calls to Dart. */
object PluginCalls {
    /** loadAppIcon: the cached icon file's path (suspends on the file work). */
    fun loadAppIcon(packageManager: PackageManager, packageName: String, completion: Continuation<Any?>): Any? =
        (suspend { AsyncLoader().loadAppIcon(packageManager, packageName) }).startCoroutineUninterceptedOrReturn(completion)

    /** Calls [method] on the Dart side from the main thread, as a method channel must be used. */
    fun invokeOnMainThread(channel: MethodChannel, method: String, argument: Any?) {
        // The post returns at once, and the Dart call runs later on the main thread, even when the
        // caller is already there.
        Handler(Looper.getMainLooper()).post { channel.invokeMethod(method, argument) }
    }
}

/** Completes [target] with the outcome of [source] once it has one. */
object DeferredCalls {
    /**
     * getCompleted is experimental API. It is only reached when cause is null, by which time
     * source has completed normally and holds a value.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun propagateTo(source: Deferred<Any?>, target: CompletableDeferred<Any?>) {
        // A null cause means normal completion. A cancelled or failed source passes its throwable
        // on, so target ends the same way.
        source.invokeOnCompletion { cause ->
            if (cause == null) target.complete(source.getCompleted()) else target.completeExceptionally(cause)
        }
    }
}

/** DataStore's Preferences.edit, handing [completion] the new preferences if it suspends. */
object PreferenceEdits {
    /**
     * transform arrives untyped and is cast to the block that edit expects, which receives the
     * MutablePreferences to change.
     */
    @Suppress("UNCHECKED_CAST")
    fun edit(store: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>, transform: Any?, completion: Continuation<Any?>): Any? =
        (suspend { store.edit(transform as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit) })
            .startCoroutineUninterceptedOrReturn(completion)
}

/**
 * DataStore's migration run: the data goes through every migration that asks for it
 * (CameraCaptureSuspend.runMigrations), then their clean-ups run.
 */
object DataMigrations {
    /**
     * The whole run is one suspend lambda, so a suspension inside updateData surfaces to the
     * caller as COROUTINE_SUSPENDED.
     */
    @Suppress("UNCHECKED_CAST")
    fun run(migrations: List<*>, api: datastorecore.i_2, completion: Continuation<Any?>): Any? = (suspend {
        // runMigrations is handed this list to collect clean-ups while the data is being updated.
        val cleanUps = ArrayList<suspend () -> Unit>()
        api.updateData { data ->
            app.camera.CameraCaptureSuspend().runMigrations(migrations as List<app.prefs.SharedPrefsMigration<Any?>>, cleanUps, data)
        }
        // The clean-ups run only after updateData has returned, in the order they were added. If
        // updateData throws, none of them run.
        for (cleanUp in cleanUps) cleanUp()
    }).startCoroutineUninterceptedOrReturn(completion)
}
