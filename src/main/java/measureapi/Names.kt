/*
 * registerSource follows the suspend convention: it may return the coroutine-suspended marker and
 * resume completion later.
 */
package measureapi

import android.net.Uri
import android.view.InputEvent
import kotlin.coroutines.Continuation

/** The privacy sandbox's measurement registrar (thin): registers a source (suspends). */
interface RegistrarHolder {
    val registrar: Registrar

    interface Registrar {
        fun registerSource(uri: Uri?, event: InputEvent?, completion: Continuation<Any?>): Any?
    }
}
