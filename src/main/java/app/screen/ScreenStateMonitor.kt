package app.screen

import android.content.Context

/** Watches whether the screen of [context] is on (TaskContinuation 27 emits the current state). */
class ScreenStateMonitor(@JvmField val context: Context)
