package mapping

/** A mapped flow of DataStore's reads (kind 11; thin). */
class MappedFlow(@JvmField val kind: Int, @JvmField val flow: Any?)
