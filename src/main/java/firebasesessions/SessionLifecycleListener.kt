package firebasesessions

/** A merged listener class of Firebase; kind 22 is the sessions' lifecycle listener (thin). */
class SessionLifecycleListener(@JvmField val kind: Int)
