/*
 * Forwards a stored integer to the camera request control and awaits the reply, and separately
 * creates the service engine while holding the shared engine lock.
 */
package app.camera

import app.vpn.service.CoreRuntime
import app.vpn.service.ServiceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock
import vpn.VpnHelper

class ServiceEngineStartTask(
    private val owner: UseCaseCameraComponent,
    private val argument: Int,
) {

    suspend operator fun invoke(): Any? {
        return owner.requestControl.requestAsync(argument).await()
    }

    suspend fun startServiceEngine() {
        CoreRuntime.engineLock.withLock {
            // Creation is skipped unless the state is STOP; because the check runs inside the
            // lock, it cannot interleave with other holders of engineLock.
            if (CoreRuntime.serviceState.value != ServiceState.STOP) {
                return@withLock
            }
            VpnHelper.log("Create service engine")
            withContext(Dispatchers.IO) {
                CoreRuntime.createEngine()
            }
        }

    }
}
