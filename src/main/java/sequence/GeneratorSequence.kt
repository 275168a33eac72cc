package sequence

/**
 * A sequence of values made one from the other: [b] gives each value's successor, null ending it
 * (kotlin's own GeneratorSequence is private to its file).
 */
class GeneratorSequence<T : Any>(@JvmField val b: (T) -> T?)
