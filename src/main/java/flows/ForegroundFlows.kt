/*
 * Derives screen and notification state flows. Screen broadcasts become a Boolean that is true
 * only for ACTION_SCREEN_ON, so any other action maps to false. Notification updates pass only
 * while paired with true and are then converted to ForegroundParams, keeping the flag.
 */
package flows

import android.content.Intent
import app.foreground.ForegroundParams
import com.welvato.client.service.models.NotificationParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import mapping.toForegroundParams

/** Whether the screen is on, from the screen on/off broadcasts. */
class InteractiveStateFlow(events: Flow<Intent>) : Flow<Boolean> by events.map({ it.action == Intent.ACTION_SCREEN_ON })

/** The notification updates while the screen is on, each with its screen state. */
class ForegroundUpdateFlow(updates: Flow<Pair<NotificationParams, Boolean>>) :
    Flow<Pair<ForegroundParams, Boolean>> by updates.filter({ it.second }).map({ Pair(it.first.toForegroundParams(), it.second) })

/**
 * Ignores the Boolean half, so (p, true) and (p, false) count as the same update whenever the
 * params are equal.
 */
fun isSameUpdate(old: Pair<ForegroundParams, Boolean>, new: Pair<ForegroundParams, Boolean>) = old.first == new.first
