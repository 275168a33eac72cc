package app.vpn.service

import acceptance.RemoteInterface
import acceptance.RemoteInterfaceStub
import com.welvato.client.service.RemoteService
import encoders.EncoderUtils
import vpn.ServiceBinding

/**
 * Holds the main process's client of RemoteService.
 */
object ServiceClientProvider {
    private val client = lazy {
        ServiceBinding<RemoteInterface>(
            EncoderUtils.intentFor(RemoteService::class),
            { reason ->
                CoreRuntime.onServiceLost(reason)
                ServiceClient.serviceConnection?.invoke(reason)
            },
            RemoteInterfaceStub::asInterface,
        )
    }

    fun provider() = this

    fun getClient(): ServiceBinding<RemoteInterface> = client.value
}
