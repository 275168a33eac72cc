package ye

/** An unidentified library's object, made by a lazy of the merged factory (thin). */
class c_2(@JvmField val kind: Int)
