package streams

/** A flow (kotlinx), as R8 named it. */
typealias InnerFlow = kotlinx.coroutines.flow.Flow<Any?>
