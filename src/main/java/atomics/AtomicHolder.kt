package atomics

/** An atomic reference (atomicfu), as R8 named it. */
typealias AtomicHolder = kotlinx.atomicfu.AtomicRef<Any?>
