package app.encoders

import android.os.Trace

/** Trace sections (R8-named). */
object we {
    /** Begins a trace section; Trace.endSection ends it. */
    fun a(name: String) = Trace.beginSection(name)
}
