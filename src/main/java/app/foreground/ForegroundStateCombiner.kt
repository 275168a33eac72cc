/*
 * Suspending three-argument combiner. It drops the tick, substitutes a default NotificationParams
 * when params is null, and pairs the result with the interactive flag. For example, (Unit, null,
 * true) gives (NotificationParams(), true).
 */
package app.foreground

import com.welvato.client.service.models.NotificationParams

/** Joins a tick, the notification parameters (default ones when unset) and the screen state. */
class ForegroundStateCombiner : suspend (Unit, NotificationParams?, Boolean) -> Pair<NotificationParams, Boolean> {
    override suspend fun invoke(tick: Unit, params: NotificationParams?, interactive: Boolean) =
        Pair(params ?: NotificationParams(), interactive)
}
