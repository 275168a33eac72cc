/*
 * App runs the real MainActivity fully set up, records each call the engine sends to Dart and
 * answers it with success(null), and makes channel calls as Dart would, pumping the main looper
 * until the Reply is filled. idleUntil moves that looper's clock along with real time; await runs
 * a suspend block on another thread while the test thread keeps the looper going; reset clears the
 * process-wide service state between tests.
 */
package testing

import android.os.Looper
import acceptance.ServiceState
import app.vpn.service.CoreRuntime
import app.vpn.service.ServiceClient
import com.welvato.client.MainActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A Dart reply as the engine delivers it. */
class Reply : MethodChannel.Result {
    /**
     * Volatile so a result set on another thread is seen by the polling in idleUntil.
     */
    @Volatile var done = false
    @Volatile var value: Any? = null
    @Volatile var error: String? = null
    @Volatile var notImplemented = false

    override fun success(result: Any?) { value = result; done = true }
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { error = errorCode; done = true }
    override fun notImplemented() { notImplemented = true; done = true }
}

/** The app started as the device starts it: MainActivity with its engine, plugins and Dart side. */
class App {
    /**
     * setup() runs create through visible before the listener is installed in init, so calls the
     * engine sends to Dart during setup are not in toDart.
     */
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity = controller.get()
    val dart = activity.flutterEngine!!.dartExecutor
    val toDart = CopyOnWriteArrayList<Pair<String, MethodCall>>()

    init {
        dart.setDartListener { channel, call, reply -> toDart.add(channel to call); reply.success(null) }
    }

    /**
     * If the time-out passes first, the Reply comes back with done still false, so callers check
     * done.
     */
    fun call(channel: String, method: String, arguments: Any? = null, timeoutMillis: Long = 15_000): Reply {
        val reply = Reply()
        dart.callFromDart(channel, method, arguments, reply)
        idleUntil(timeoutMillis) { reply.done }
        return reply
    }

    fun service(method: String, arguments: Any? = null) = call("com.welvato.client/service", method, arguments)

    fun callsToDart(method: String) = toDart.filter { it.second.method == method }

    companion object {
        /** Runs the main looper in real time until [done] holds; false on time-out. */
        fun idleUntil(timeoutMillis: Long = 15_000, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + timeoutMillis
            var last = System.nanoTime()
            while (!done()) {
                if (System.currentTimeMillis() > end) return false
                val now = System.nanoTime()
                // Advances the main looper by the real time since the last step, so delayed
                // messages run about when they would on a device: one posted 100 ms ahead runs
                // after roughly twenty 5 ms steps.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last))
                last = now
                Thread.sleep(5)
            }
            return true
        }

        fun <T> await(block: suspend () -> T): T {
            // On Dispatchers.Default so this thread stays free to pump the main looper.
            val job = GlobalScope.async(Dispatchers.Default) { block() }
            assertTrue("timed out", idleUntil { job.isCompleted })
            // Rethrows the block's exception if it failed.
            return job.getCompleted()
        }

        /** Forgets what the process-wide objects kept from an earlier test. */
        fun reset() {
            // The core is stopped while the connection is still set, before the disconnects below.
            ServiceState.connection?.let { connection -> await { connection.callWithTimeout(5000L) { stopCore() } } }
            ServiceClient.getClient().disconnect()
            ServiceState.connection?.disconnect()
            ServiceState.connection = null
            ServiceState.previousIntent = null
            ServiceState.startTime = 0L
            CoreRuntime.finishStop()
            // The unbinds are posted to the main looper when the bind flows close: they run here,
            // not in the next test.
            idleUntil(2_000) { shadowOf(RuntimeEnvironment.getApplication()).boundServiceConnections.isEmpty() }
        }
    }
}
