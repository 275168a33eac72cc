/*
 * Suspends until two channel values arrive, appending each to results.
 */
package acceptance

import kotlinx.coroutines.channels.ReceiveChannel

suspend fun collectFrames(results: ArrayList<String>, seed: ReceiveChannel<String>) {
    var i = 0
    while (i < 2) {
        results.add(seed.receive())
        i++
    }
}
