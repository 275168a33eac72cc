/*
 * Declares the handler in continuation-passing form: i takes the URI and a Continuation and
 * returns Any?. This lets a call finish at once or later through the continuation.
 */
package adsmeasurement

import android.net.Uri
import kotlin.coroutines.Continuation

/** The privacy sandbox's measurement API (thin): [a] registers trigger URIs (suspends). */
interface a_2 {
    val a: Handler

    interface Handler {
        fun i(uri: Uri, completion: Continuation<Any?>): Any?
    }
}
