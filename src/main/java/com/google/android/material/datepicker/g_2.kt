/*
 * A Runnable whose kind picks the action. With kind 1 it casts target to TypefaceCallback and
 * passes status to onRequestFailed; any other kind throws IllegalStateException.
 */
package com.google.android.material.datepicker

import typefaces.TypefaceCallback

/** Thin declaration of an R8-merged runnable: kind 1 tells a font callback the request failed with a status. */
class g_2(val status: Int, val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as TypefaceCallback).onRequestFailed(status)
            else -> throw IllegalStateException("g_2 kind $kind")
        }
    }
}
