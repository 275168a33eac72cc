package callbacks

import kotlin.coroutines.Continuation

/** A merged suspend lambda of an unidentified library (kind 12: handles an h0.m_2 event; thin). */
class SuspendAction(@JvmField val event: Any?, completion: Continuation<*>?, @JvmField val kind: Int)
