package xe

/** An unidentified library's object, made by a lazy of the merged factory (thin). */
class b_2(@JvmField val kind: Int)
