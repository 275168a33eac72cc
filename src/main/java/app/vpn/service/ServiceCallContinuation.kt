package app.vpn.service

import app.session.CommandCollector
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import acceptance.RuntimeHolder
import acceptance.Worker
import zg.n1_2

// Emits a tick right away, then once every second.
internal suspend fun pollCommands(collector: CommandCollector) {
    delay(0L)
    while (true) {
        collector.emit(Unit)
        delay(1000L)
    }
}

internal suspend fun runWorker(worker: Worker) {
    worker.execute()
}

internal suspend fun runGuarded(worker: Worker) {
    try {
        withContext(n1_2.b) { worker }
    } finally {
        // Runs even when the block fails or is cancelled; a null runtime skips the release.
        RuntimeHolder.runtime?.release()
    }
}
