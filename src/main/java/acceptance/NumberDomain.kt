/*
 * Casts a core service's binder to CommonBinder to reach its Worker; any other binder throws
 * ClassCastException.
 */
package acceptance

import android.os.IBinder
import ipc.CommonBinder

/**
 * The worker behind a core service's binder; the core services run in this process.
 */
object NumberDomain {
    fun workerOf(binder: IBinder): Worker = (binder as CommonBinder).worker
}
