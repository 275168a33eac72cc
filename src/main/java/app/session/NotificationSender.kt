package app.session

import com.welvato.client.service.models.NotificationParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the transform's result for the collected value
 */
suspend fun <T, R> (suspend (T) -> R).invoke(collector: FlowCollector<R>, value: T) {
    collector.emit(this(value))
}

/**
 * Emits the transform's result for the combined notification parameters and enabled flag
 */
suspend fun <R> (suspend (Unit, NotificationParams, Boolean) -> R).invoke(collector: FlowCollector<R>, vararg args: Any?) {
    // Arguments must arrive in this order with these types; any mismatch throws ClassCastException
    // before anything is emitted.
    val unit = args[0] as Unit
    val params = args[1] as NotificationParams
    val areEnabled = args[2] as Boolean

    collector.emit(this(unit, params, areEnabled))
}
