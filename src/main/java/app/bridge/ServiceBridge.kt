package app.bridge

import app.vpn.service.ServiceClient
import com.welvato.client.service.models.NotificationParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The service calls of the synced app state, as the merged lambdas make them: each hands
 * [Continuation] the outcome if it suspends.
 */
object ServiceBridge {
    fun updateNotification(params: NotificationParams, completion: Continuation<Any?>): Any? =
        (suspend { ServiceClient.updateNotification(params) }).startCoroutineUninterceptedOrReturn(completion)

    /** Crash collection in the service process follows the app's switch. */
    fun setCrashlyticsEnabled(enabled: Boolean, completion: Continuation<Any?>): Any? =
        (suspend { ServiceClient.setDebugLoggingEnabled(enabled) }).startCoroutineUninterceptedOrReturn(completion)
}
