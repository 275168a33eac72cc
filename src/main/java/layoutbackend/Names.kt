/*
 * One registration method; the activity and the consumer may be null, but the executor may not.
 */
package layoutbackend

import android.app.Activity
import java.util.concurrent.Executor

/** androidx.window's backend (thin): registers a layout-info consumer for an activity. */
interface InfoBackend {
    fun register(activity: Activity?, executor: Executor, consumer: Any?)
}
