package providers

/** A provider (javax.inject), as R8 named it. */
typealias ValueProvider = javax.inject.Provider<*>
