/*
 * Abstract shapes for an HTTP response, its connection exchange, its headers, a request URL and a
 * completion callback. A response can be closed and exposes its headers and, when there is one,
 * its exchange. Headers can be read by index, pairing nameAt and valueAt at the same index, or as
 * a sorted map from names to values.
 */
package http

import httpcore.PendingCall
import java.io.IOException
import java.util.SortedMap

/** An HTTP response as the web-socket upgrade reads it (OkHttp). */
abstract class HttpResponse : java.io.Closeable {
    /**
     * Nullable, because a response may have no exchange behind it.
     */
    abstract val exchange: Exchange?
    abstract val headers: Headers

    /** The connection behind a response (OkHttp). */
    abstract class Exchange {
        /** The streams of the upgraded connection. */
        abstract fun d(): Any?

        /** Ends the exchange: request and response done, with the failure if any. */
        abstract fun a(requestDone: Boolean, responseDone: Boolean, failure: IOException?): Any?
    }

    /**
     * Index-based reads run from 0 to size() - 1; nameAt(i) and valueAt(i) describe the same
     * header line, and a name can appear at several indices.
     */
    abstract class Headers {
        abstract fun size(): Int
        abstract fun nameAt(index: Int): String
        abstract fun valueAt(index: Int): String
        /**
         * Each name maps to a list, so repeated header names collapse into one entry with several
         * values.
         */
        abstract fun toSortedMap(): SortedMap<String, List<String>>
    }
}

/** A request URL (OkHttp). */
abstract class RequestUrl {
    /** The URL with its user, password, path and query hidden. */
    abstract fun redacted(): String
}

/** Told how a call ended (OkHttp). */
interface ResponseCallback {
    fun onResponse(call: PendingCall, response: HttpResponse)

    fun onCallFailed(call: PendingCall, e: IOException)
}
