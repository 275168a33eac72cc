/*
 * Checks RemoteService's binder across parcels. Remote hides the local interface, so asInterface
 * yields a proxy that marshals every call and passes the raw transaction on. The test calls
 * lockCoreVariant, sends a 300,000-character request through a sink that is also wrapped, sets
 * notification params, and awaits a core result through a wrapped callback.
 */
package acceptance

import android.os.Binder
import android.os.IInterface
import android.os.Parcel
import app.vpn.service.ResultInterfaceStub
import com.welvato.client.service.RemoteService
import com.welvato.client.service.models.NotificationParams
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.App

/** A binder as another process sees it: no local object, every call through a parcel. */
private class Remote(private val target: Binder) : Binder() {
    /**
     * With no local interface, the stub's asInterface builds a parcel proxy instead of handing
     * back the object itself.
     */
    override fun queryLocalInterface(descriptor: String): IInterface? = null

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = target.transact(code, data, reply, flags)
}

@RunWith(RobolectricTestRunner::class)
class BinderProxyTest {
    @Test
    fun callsAndChunkedRepliesCrossParcels() {
        val service = Robolectric.buildService(RemoteService::class.java).create().get()
        val proxy = RemoteInterfaceStub.asInterface(Remote(service.binder))
        assertEquals(2, proxy.lockCoreVariant(9))
        assertEquals(0, proxy.lockCoreVariant(1))

        val frames = Channel<String>(Channel.UNLIMITED)
        val receiver = DataReceiver(frames, 0)
        val sink = object : PacketSink by receiver {
            // The sink's binder is wrapped too, so the service's replies to it also cross a
            // Parcel.
            override fun asBinder() = Remote(receiver)
        }
        val data = "y".repeat(300_000)
        proxy.subscribe("""{"id":"p1","method":"echo","data":"$data"}""", sink)
        var reply: String? = null
        // Idles until the channel yields a frame, keeping that frame in reply.
        assertTrue(App.idleUntil { frames.tryReceive().getOrNull()?.also { reply = it } != null })
        assertTrue(reply!!.startsWith("""{"id":"p1"""") && reply!!.contains(data))

        proxy.setNotificationParams(NotificationParams("Office", "Halt", true))
        assertEquals(NotificationParams("Office", "Halt", true), ServiceState.notificationParams.value)
        val stopped = App.await {
            suspendCancellableCoroutine<Long> { cont ->
                val callback = ResultInterfaceStub(cont)
                proxy.requestCoreResult(object : IResultInterface by callback {
                    // The callback is wrapped the same way; its stub was given cont, and that is
                    // what ends the wait.
                    override fun asBinder() = Remote(callback)
                })
            }
        }
        assertEquals(0L, stopped)
    }
}
