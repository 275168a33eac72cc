package ng

/** Kotlin's Function1, as R8 named it. */
typealias l_2<P, R> = (P) -> R
