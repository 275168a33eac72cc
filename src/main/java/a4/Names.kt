package a4

/** A merged listener class of Firebase; kind 22 is the sessions' lifecycle listener (thin). */
class a_2(@JvmField val kind: Int)
