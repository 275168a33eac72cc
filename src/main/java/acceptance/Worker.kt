/*
 * Declares the two suspending calls used to start and stop the core on its host.
 */
package acceptance

/**
 * A bound service that hosts the core.
 */
interface Worker {
    suspend fun startCore()

    suspend fun stopCore()
}
