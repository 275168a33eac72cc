/*
 * One suspending call that takes a Long and any value and returns any value.
 */
package vpn

/** Provides a value for a time and an argument (suspends); CallContinuation resumes it. */
interface SuspendProvider {
    suspend fun provide(time: Long, value: Any?): Any?
}
