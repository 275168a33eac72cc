package ipc

import acceptance.Worker
import android.os.Binder

/**
 * Local binder of a core service, exposing its worker.
 */
class CommonBinder(val worker: Worker) : Binder()
