package pipe

/** A flow (kotlinx), as R8 named it. */
typealias SourceFlow = kotlinx.coroutines.flow.Flow<Any?>
