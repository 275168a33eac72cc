package fonts

import android.graphics.Typeface

/** Runs a font callback where its caller asked. */
typealias CallbackExecutor = java.util.concurrent.Executor

/** A font request's outcome: status 0 with the typeface, or the failure status. */
class FontResult(val status: Int, val typeface: Typeface?)
