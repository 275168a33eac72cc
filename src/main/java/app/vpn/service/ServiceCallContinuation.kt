package app.vpn.service

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import acceptance.ServiceState
import acceptance.Worker

// Emits a tick right away, then once every second.
internal suspend fun pollCommands(collector: FlowCollector<Unit>) {
    delay(0L)
    while (true) {
        collector.emit(Unit)
        delay(1000L)
    }
}

internal suspend fun runWorker(worker: Worker) {
    worker.startCore()
}

internal suspend fun runGuarded(worker: Worker) {
    try {
        withContext(NonCancellable) { worker.stopCore() }
    } finally {
        // Runs even when the block fails or is cancelled; a null connection skips the release.
        ServiceState.connection?.release()
    }
}
