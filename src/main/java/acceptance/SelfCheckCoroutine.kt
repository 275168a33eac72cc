/*
 * Checks how the binder handles core-variant locking. It logs the variant, locks RUST and returns
 * unless the reason code is 1, then runs selfCheck. Next it attempts a conflicting GO lock and
 * runs selfCheck again; the final variant query shows whether RUST stayed locked.
 */
package acceptance

import android.util.Log
import app.camera.ProbeFactory
import com.welvato.client.core.CoreVariant
import com.welvato.client.service.RemoteService

suspend fun runSelfCheck(service: RemoteService) {
    val binder = service.binder
    Log.d("WelvaToTracer", "self-check: begin, isRustCoreAvailable(cached)=${service.isAvailable}")

    val before = binder.currentCoreVariant()
    ProbeFactory.logValue(before, "self-check: queryCoreVariantState() before lock -> ", "WelvaToTracer")

    val lockResult = binder.lockCoreVariant(CoreVariant.RUST.nativeValue)
    ProbeFactory.logValue(lockResult, "self-check: binder.lockCoreVariant(RUST) -> reasonCode=", "WelvaToTracer")
    if (lockResult != 1) {
        Log.d("WelvaToTracer", "self-check: rust core unavailable/failed to lock, skip invokeAction probes")
        return
    }
    RemoteService.selfCheck(service, "post-lock-rust")

    // Try to lock GO while RUST is already locked, then check again.
    ProbeFactory.logValue(binder.lockCoreVariant(CoreVariant.GO.nativeValue), "self-check: binder.lockCoreVariant(GO) after RUST locked -> reasonCode=", "WelvaToTracer")
    RemoteService.selfCheck(service, "post-conflict-still-rust")

    ProbeFactory.logValue(binder.currentCoreVariant(), "self-check: queryCoreVariantState() after lock -> ", "WelvaToTracer")
}
