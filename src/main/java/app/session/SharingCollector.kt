/*
 * Maps a subscriber count to sharing commands: START while anyone subscribes, otherwise STOP, then
 * a replay-cache reset after a wait.
 */
package app.session

import app.session.WhileSubscribedCommand
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Emits the sharing command that fits the current subscriber count
 */
suspend fun WhileSubscribedCommand.invoke(collector: FlowCollector<SharingCommand>, count: Int) = when {
    count <= 0 -> {
        delay(0L)

        collector.emit(SharingCommand.STOP)
        // The wait is Long.MAX_VALUE milliseconds, so the reset follows only once it ends.
        delay(Long.MAX_VALUE)
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
    else -> collector.emit(SharingCommand.START)
}
