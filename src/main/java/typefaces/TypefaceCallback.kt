/*
 * Covers three outcomes of a font request: a typeface, a failure reason, or a status code.
 */
package typefaces

import android.graphics.Typeface

/** Told how a font request ended (androidx fonts). */
interface TypefaceCallback {
    fun onRetrieved(typeface: Typeface?)

    fun onFailed(reason: String?)

    fun onRequestFailed(status: Int)
}
