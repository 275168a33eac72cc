/*
 * Hands out one shared remote-service client. The lazy, synchronized by default, builds it through
 * ComponentFactory(2) on the first getClient and reuses it after that, and getClient casts it
 * unchecked.
 */
package app.vpn.service

import acceptance.RemoteInterface
import app.camera.ComponentFactory
import vpn.ServiceBinding

/**
 * Holds the main process's client of RemoteService: the service-client lazy of the merged factory
 * (ComponentFactory 2).
 */
object ServiceClientProvider {
    private val client = lazy(ComponentFactory(2))

    fun provider() = this

    @Suppress("UNCHECKED_CAST")
    fun getClient(): ServiceBinding<RemoteInterface> = client.value as ServiceBinding<RemoteInterface>
}
