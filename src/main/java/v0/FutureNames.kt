package v0

/** Guava's ListenableFuture, as R8 named it. */
typealias b_2<T> = com.google.common.util.concurrent.ListenableFuture<T>
