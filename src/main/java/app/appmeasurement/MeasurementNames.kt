package app.appmeasurement

import android.os.Handler
import android.os.Looper
import android.util.SparseArray

/** The trigger-URI manager under the names the trigger callbacks use for it. */
typealias TriggerManager = MeasurementState

var MeasurementState.registering: Boolean
    get() = uploading
    set(value) {
        uploading = value
    }

var MeasurementState.retryDelay: Int
    get() = retryLevel
    set(value) {
        retryLevel = value
    }

fun MeasurementState.pendingTriggers(): MutableCollection<TriggerUri> = triggerUriQueue()

fun MeasurementState.registerNext() = processTriggerUris()

val MeasurementService.persistedConfig: StoragePrefs
    get() = storage

@Suppress("UNCHECKED_CAST")
fun StoragePrefs.readUriSources(): SparseArray<Any?> = readTriggerSources() as SparseArray<Any?>

/** The measurement flags the trigger callbacks read; the measurement service sets them. */
object MeasurementFlags {
    lateinit var TRIGGER_ERROR_HANDLING: Flags.Flag
    /** The longest retry delay, in seconds. */
    lateinit var MAX_RETRY_DELAY: Flags.Flag
}

object MeasurementLog {
    /** Marks a value for the log as one that may be hidden in it. */
    fun wrap(value: Any?): Any? = value
}

/** Registers the next trigger URI again after a delay (kind 1). */
class RetryTask(val manager: MeasurementState, val host: MeasurementService, val kind: Int) {
    private val handler = Handler(Looper.getMainLooper())

    fun schedule(delayMillis: Long) {
        handler.postDelayed({ manager.registerNext() }, delayMillis)
    }
}
