/*
 * Fans one service-loss event out to three receivers in a fixed order: a FunctionAdapter built for
 * this method, then CoreRuntime, then the client's connection callback if one is set.
 */
package handlers

import app.barcode.FunctionAdapter
import app.vpn.service.CoreRuntime
import app.vpn.service.ServiceClient

/** What follows the service process going away. */
object ServiceConnectionHandler {
    /**
     * FunctionAdapter 8 logs it and drops the session; the run state stops (a crash, to Dart, while
     * the VPN ran) and the plugin's handler hears the reason.
     */
    fun handleServiceDisconnected(reason: String) {
        FunctionAdapter(1, this, ServiceConnectionHandler::class.java, "handleServiceDisconnected", "handleServiceDisconnected(Ljava/lang/String;)V", 0, 0, 8)
            .invoke(reason)
        CoreRuntime.onServiceLost(reason)
        // The ?. call skips this step when no connection callback is registered, and the two
        // earlier steps still run.
        ServiceClient.serviceConnection?.invoke(reason)
    }
}
