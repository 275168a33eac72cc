/*
 * Retries a suspending block with a fixed pause between attempts and returns a Result instead of
 * throwing. It records the current attempt number in the caller's ProcessState.
 */
package app.encoders

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import vpn.ProcessState

/** Runs a step again after a failure (the frame vpn.ProcessContinuation). */
object ProcessRunner {
    /**
     * Runs [block] until it succeeds, at most 3 times and [timeMillis] apart (as ServiceBinding
     * retries a bind), counting the attempts in [state]; the last failure when none succeeds.
     */
    @JvmStatic
    @JvmName("run")
    suspend fun <T> run(timeMillis: Long, state: ProcessState, block: suspend () -> T): Result<T> {
        var index = 0
        while (true) {
            state.attempts = index + 1
            val result = try {
                Result.success(block())
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than wrapped, so a cancelled caller stops at
                // once instead of counting it as a failed attempt.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Example with three failures: attempts 1, 2 and 3 run with two delays between them.
            // After the third failure ++index reaches 3, and that failure is returned without a
            // further delay.
            if (result.isSuccess || ++index == 3) return result
            delay(timeMillis)
        }
    }
}
