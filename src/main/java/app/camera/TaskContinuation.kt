/*
 * Runs many unrelated suspendable bodies through one continuation class: the integer id picks
 * which private body m runs, and label records where that body last suspended. On a later resume,
 * m takes the branch for the stored label and re-enters at the right step. j builds a fresh
 * instance for each call, copying id, captured and slot, or for some ids storing the incoming
 * value in slot. i then runs that new instance's m from label 0. Each body reads its inputs from
 * captured and slot, sets label before every suspending call, and returns the suspended marker
 * when that call suspends; invokeSuspend later feeds the resumed result back into m. The bodies
 * cover camera feature queries and availability watching, session settings and lifecycle,
 * datastore edits and reads, queue draining, and platform channel replies.
 */
package app.camera

import android.content.Context
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.util.Log
import app.bridge.ServiceBridge
import app.runtime.AppRuntime
import app.runtime.FlowErrorHandler
import app.runtime.IntentWatcher
import app.screen.ScreenStateMonitor
import com.welvato.client.models.AppState
import com.welvato.client.service.CommonService
import com.welvato.client.service.VpnService
import com.welvato.client.service.models.NotificationParams
import io.flutter.plugin.common.MethodCall
import d0.f0_2
import firebasesessions.SessionData
import flows.FlowCalls
import helpers.ProducerClose
import app.camerasession.q3_2
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.encoders.DataMigrations
import app.encoders.DebugFlags
import app.encoders.DeferredCalls
import app.encoders.PluginCalls
import app.encoders.PreferenceEdits
import org.json.JSONException
import org.json.JSONObject
import threading.CameraThreads
import p9.g7_2

/**
 * Suspendable task whose body is selected by [id]; [label] tracks the resume point,
 * [captured] holds the task's captured value and [slot] the argument or saved state.
 */
@Suppress("UNCHECKED_CAST")
class TaskContinuation : fg.KotlinSuspendLambda, kotlinfunctions.p_2<Any?, Any?, Any?> {
    /**
     * Resume point of the current body: 0 on first entry, then set to the next step number just
     * before each suspending call; a value the body has no branch for ends in invalidState.
     */
    @JvmField
    var label: Int = 0

    /**
     * Picks the body m runs; values 0 to 26 have their own branch, and any other value runs
     * emitInteractiveState, which is why j maps unknown ids to 27.
     */
    @JvmField
    val id: Int

    /**
     * Fixed input of the body, set once per instance and cast inside m to the type the chosen id
     * expects, for example a QueryRequest for id 0 or a CommonService for id 25.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var slot: Any? = null

    /**
     * Used by j for id 21, ids 5 to 11, 14, 18, 20, 22, 25, 26 and the fallback 27; slot starts
     * null here, and j may fill it afterwards with the call's value.
     */
    constructor(captured: Any?, completion: dg.c_2<*>?, id: Int) : super(2, completion) {
        this.id = id
        this.captured = captured
    }

    /**
     * Keeps both inputs, so j uses it to copy ids such as 0, 2, 3, 4, 12 and 24, whose slot was
     * set when the task was first built and must carry over unchanged.
     */
    constructor(slot: Any?, captured: Any?, completion: dg.c_2<*>?, id: Int) : super(2, completion) {
        this.id = id
        this.slot = slot
        this.captured = captured
    }

    /**
     * Fixes id 1: slot holds the block whose result completeFromDeferred forwards, and captured
     * holds the deferred that receives it.
     */
    constructor(block: kotlinfunctions.l_2<Any?, Any?>, job: CompletableDeferred<Any?>, completion: dg.c_2<*>?) : super(2, completion) {
        id = 1
        slot = block
        captured = job
    }

    /**
     * Fixes id 19: slot holds the transform, and captured holds the data whose field b is fed to
     * it in transformData.
     */
    constructor(block: kotlinfunctions.p_2<Any?, Any?, Any?>, data: datastorecore.d_2, completion: dg.c_2<*>?) : super(2, completion) {
        id = 19
        slot = block
        captured = data
    }

    /** The raw result (a value, or a failure) goes to m. */
    override fun invokeSuspend(result: Result<Any?>): Any? = m(result.fold({ it }, { g7_2.a(it) }))

    /**
     * Builds a fresh instance via j for this call and runs its body at once with kotlinboxes.n_2.a
     * as the first result; the body's real inputs come from captured, slot and value, not from
     * that result.
     */
    override fun i(value: Any?, completion: Any?): Any? =
        (j(completion as dg.c_2<*>, value) as TaskContinuation).m(kotlinboxes.n_2.a)

    /**
     * Copies this template into a new instance tied to completion, so each call gets its own label
     * and slot. For ids that read their argument from slot, the incoming value is stored there;
     * for example, id 7 stores the value to emit, while ids 0 and 24 keep the template's slot.
     */
    override fun j(completion: dg.c_2<*>, value: Any?): dg.c_2<*> {
        return when (id) {
            0, 2, 3, 4, 12, 13, 15, 16, 17, 23, 24 -> TaskContinuation(slot, captured, completion, id)
            1 -> TaskContinuation(slot as kotlinfunctions.l_2<Any?, Any?>, captured as CompletableDeferred<Any?>, completion)
            19 -> TaskContinuation(slot as kotlinfunctions.p_2<Any?, Any?, Any?>, captured as datastorecore.d_2, completion)
            21 -> TaskContinuation(captured, completion, 21)
            in 5..11, 14, 18, 20, 22, 25, 26 -> TaskContinuation(captured, completion, id).also { it.slot = value }
            else -> TaskContinuation(captured, completion, 27).also { it.slot = value }
        }
    }

    override fun m(result: Any?): Any? = when (id) {
        0 -> isFeatureCombinationSupported(result)
        1 -> completeFromDeferred(result)
        2 -> collectFlowIntoSource(result)
        3 -> startLifecycleListening(result)
        4 -> refreshOnForeground(result)
        5 -> runProducer(result)
        6 -> collectInto(result)
        7 -> emitValue(result)
        8 -> watchCameraAvailability(result)
        9 -> watchAvailabilityWithMonitor(result)
        10 -> watchCameraIds(result)
        11 -> handleCameraEvent(result)
        12 -> collectFlowIntoState(result)
        13 -> processQueuedItem(result)
        14 -> storeFetchedSettings(result)
        15 -> editPreferences(result)
        16 -> readPreference(result)
        17 -> handleUri(result)
        18 -> runInitTasks(result)
        19 -> transformData(result)
        20 -> applyUpdate(result)
        21 -> drainQueue(result)
        22 -> watchIntent(result)
        23 -> replyPackageInfo(result)
        24 -> applyAppState(result)
        25 -> cleanUpCommonService(result)
        26 -> cleanUpVpnService(result)
        else -> emitInteractiveState(result)
    }

    /**
     * Reached only when a body is entered with a label it never set, such as an instance resumed
     * again after it already finished.
     */
    private fun invalidState(): Nothing =
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

    /**
     * Asks the camera's checker whether the session configuration in the QueryRequest is
     * supported, and returns true only when the returned status is 1.
     */
    private fun isFeatureCombinationSupported(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                g7_2.b(result)
                // slot is expected to be a QueryHost whose camera is a d0.x_2; any other type
                // fails the cast.
                val camera = (slot as QueryHost).camera as d0.x_2
                val sessionConfig = (captured as QueryRequest).sessionConfig
                // label is set before the call, so if the checker suspends, the resume lands in
                // branch 1 and takes the resumed result as the outcome.
                label = 1
                // The checker is read under the lock camera.c, and check fails if camera.d is set
                // at that moment, so such a camera throws IllegalStateException instead of
                // reaching the checker.
                val checker = synchronized(camera.c) {
                    check(!camera.d)
                    (camera.a.w.get() as camerapipe.a_2).d
                }
                // checkNotNull throws IllegalStateException when the pipe holds no checker.
                outcome = checkNotNull(checker).a(sessionConfig, this)
                if (outcome === suspended) return suspended
            }
            1 -> {
                g7_2.b(result)
                outcome = result
            }
            else -> invalidState()
        }
        val request = captured as QueryRequest
        val queryResult = outcome as f0_2
        val status = queryResult.a
        // The log text is built only when the CXCP debug flag is on, so the per-stream mapping
        // costs nothing otherwise.
        if (DebugFlags.enabled("CXCP")) {
            val streams = (request.sessionConfig.b as Iterable<d0.StreamConfig>).map { stream ->
                (stream.a as Iterable<d0.OutputConfig>).map { output ->
                    "size=${output.a}, format=${d0.StreamFormats.b(output.b)}, dynamicRangeProfile${output.e}"
                }
            }
            // Status 1 is logged as SUPPORTED, 2 as UNSUPPORTED and any other value as UNKNOWN;
            // for example, status 0 logs UNKNOWN and the method returns false.
            val statusName = when (status) {
                1 -> "SUPPORTED"
                2 -> "UNSUPPORTED"
                else -> "UNKNOWN"
            }
            Log.d(
                "CXCP",
                "FeatureCombinationQueryImpl#isSupported: result = $statusName for sessionParameters = " +
                    "${request.sessionConfig.g} and streams = $streams"
            )
        }
        // Only status 1 yields true, so an UNKNOWN status is reported to the caller the same way
        // as UNSUPPORTED.
        return queryResult.a == 1
    }

    /**
     * Runs the block from slot to get a Deferred, then hands it to DeferredCalls.propagateTo
     * together with the CompletableDeferred from captured.
     */
    private fun completeFromDeferred(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                g7_2.b(result)
                val block = slot as kotlinfunctions.l_2<Any?, Any?>
                label = 1
                outcome = block.b(this)
                if (outcome === suspended) return suspended
            }
            1 -> {
                g7_2.b(result)
                outcome = result
            }
            else -> invalidState()
        }
        // outcome must be a Deferred here, whether the block returned it directly or it arrived
        // after a resume through branch 1.
        DeferredCalls.propagateTo(outcome as Deferred<Any?>, captured as CompletableDeferred<Any?>)
        return kotlinboxes.n_2.a
    }

    /**
     * Collects the flow in slot into a collector built by flowcollectors.a_2 from 0 and captured,
     * and finishes only once that collection returns.
     */
    private fun collectFlowIntoSource(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                val flow = slot as Flow<Any?>
                val collector = flowcollectors.a_2(0, captured as i2.a_2)
                label = 1
                if (flow.G(collector, this) === suspended) return suspended
            }
            1 -> g7_2.b(result)
            else -> invalidState()
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Adds a lifecycle listener to the owner's app only when at least one subscriber qualifies and
     * the settings allow it; its two suspending steps resume at labels 1 and 2.
     */
    private fun startLifecycleListening(result: Any?): Any? {
        val owner = slot as firebasesessions.SessionsSdk
        val settings = owner.b
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        // Label 2 means the settings call below has already run, so the subscriber check is
        // skipped and control goes straight to reading the flags.
        if (label == 2) {
            g7_2.b(result)
        } else {
            val subscribers: Any?
            when (label) {
                0 -> {
                    g7_2.b(result)
                    label = 1
                    subscribers = firebasesessions.SubscriberRegistry.a.b(this)
                    if (subscribers === suspended) return suspended
                }
                1 -> {
                    g7_2.b(result)
                    subscribers = result
                }
                else -> invalidState()
            }
            val values = (subscribers as Map<*, *>).values
            // Listening needs at least one subscriber whose a.g() is true; an empty map also
            // returns here without listening.
            if (values.none { (it as firebasesessions.i_2).a.g() }) {
                Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                return kotlinboxes.n_2.a
            }
            label = 2
            // settings.b is awaited before the flags are read below; if it suspends, the resume
            // re-enters with label 2.
            if (settings.b(this) === suspended) return suspended
        }
        // The first non-null flag wins: settings.a, then settings.b, else true. For example, null
        // then false gives disabled, and both null gives enabled.
        val enabled = settings.a.a() ?: settings.b.a() ?: true
        if (!enabled) {
            Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
        } else {
            val app = owner.a
            val listener = firebasesessions.SessionLifecycleListener(22)
            // app.a() is called before the listener is added to app.j.
            app.a()
            app.j.add(listener)
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Tries to write a foreground update into the session store; if that throws, it logs the
     * message, and when sessions.d accepts the state it starts a fallback session.
     */
    private fun refreshOnForeground(result: Any?): Any? {
        val sessionState = captured as SessionData
        val sessions = slot as firebasesessions.SessionRepository
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        // Assigned only in the catch blocks of steps 0 and 1; every success path returns earlier,
        // so failure is always set by the time the code below runs.
        val failure: Exception
        when (label) {
            0 -> {
                g7_2.b(result)
                try {
                    val store = sessions.e
                    val update = firebasesessions.ForegroundUpdate(sessions, null, 1)
                    label = 1
                    if (store.a(update, this) === suspended) return suspended
                    return kotlinboxes.n_2.a
                } catch (e: Exception) {
                    failure = e
                }
            }
            1 -> {
                try {
                    g7_2.b(result)
                    return kotlinboxes.n_2.a
                } catch (e: Exception) {
                    failure = e
                }
            }
            // Label 2 is the resume after the fallback session call below and simply finishes.
            2 -> {
                g7_2.b(result)
                return kotlinboxes.n_2.a
            }
            else -> invalidState()
        }
        Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + failure.message)
        // Only when sessions.d accepts the current state is a new session built from its field a
        // and stored in sessions.h.
        if (sessions.d(sessionState)) {
            val session = sessions.b.a(sessionState.a)
            sessions.h = SessionData.a(sessionState, session, null, null, 4)
            val sessionStore = sessions.c as firebasesessions.SessionDataStore
            // The write runs in its own coroutine on sessionStore.e, so this body does not wait
            // for it before passing the new session id on.
            CoroutineScope(sessionStore.e).launch(block = firebasesessions.SessionWrite(sessionStore, session, null) as suspend CoroutineScope.() -> Unit)
            val sessionId = session.a
            val source = firebasesessions.SessionSource.FALLBACK
            label = 2
            // The new session id is handed over with source FALLBACK.
            if (firebasesessions.SessionRepository.a(sessions, sessionId, source, this) === suspended) return suspended
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Runs the producer in captured against the ProducerScope in slot.
     */
    private fun runProducer(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                val scope = slot as ProducerScope<Any?>
                val producer = captured as flowinternal.ChannelProducer<Any?>
                // slot is cleared before suspending, so this task no longer references the scope
                // while it waits.
                slot = null
                label = 1
                if (producer.a(scope, this) === suspended) return suspended
            }
            1 -> g7_2.b(result)
            else -> invalidState()
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Lets the operator in captured collect into the collector from slot through its d method,
     * clearing slot first.
     */
    private fun collectInto(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                val collector = slot as FlowCollector<Any?>
                val source = captured as flowinternal.ChannelFlowOperator<Any?>
                slot = null
                label = 1
                if (source.d(collector, this) === suspended) return suspended
            }
            1 -> g7_2.b(result)
            else -> invalidState()
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Emits the value stored in slot to the collector in captured, clearing slot before the call.
     */
    private fun emitValue(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                val value = slot
                val collector = captured as FlowCollector<Any?>
                slot = null
                label = 1
                if (collector.h(value, this) === suspended) return suspended
            }
            1 -> g7_2.b(result)
            else -> invalidState()
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Registers a CameraManager availability callback that feeds the producer scope, then suspends
     * in ProducerClose.waitForClose with the e0.a_2 action built from the manager and callback.
     */
    private fun watchCameraAvailability(result: Any?): Any? {
        val provider = captured as com.google.firebase.messaging.x_2
        val threads = provider.c as CameraThreads
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                val scope = slot as ProducerScope<Any?>
                val callback = e0.AvailabilityNotifier(scope)
                val manager = (provider.b as Provider<*>).get() as CameraManager
                // API 28 and later use the Executor overload of registerAvailabilityCallback;
                // older levels use the Handler overload, here given threads.handler().
                if (Build.VERSION.SDK_INT >= 28) {
                    val executor = threads.executorLazy.value as Executor
                    manager.registerAvailabilityCallback(executor, callback)
                } else {
                    manager.registerAvailabilityCallback(callback, threads.handler())
                }
                val unregister = e0.a_2(manager, 1, callback)
                label = 1
                if (ProducerClose.waitForClose(scope, unregister, this) === suspended) return suspended
            }
            1 -> g7_2.b(result)
            else -> invalidState()
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Same registration as id 8, but it uses the monitor's own thread holder and manager, and an
     * AvailabilityRelay that also receives the monitor.
     */
    private fun watchAvailabilityWithMonitor(result: Any?): Any? {
        val monitor = captured as e0.n0_2
        val threads = monitor.a
        val manager = monitor.c
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                val scope = slot as ProducerScope<Any?>
                val callback = e0.AvailabilityRelay(scope, monitor)
                if (Build.VERSION.SDK_INT >= 28) {
                    manager.registerAvailabilityCallback(threads.e, callback)
                } else {
                    manager.registerAvailabilityCallback(callback, threads.a())
                }
                val unregister = e0.a_2(monitor, 2, callback)
                label = 1
                if (ProducerClose.waitForClose(scope, unregister, this) === suspended) return suspended
            }
            1 -> g7_2.b(result)
            else -> invalidState()
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Registers the availability callback on the handler from source.b, then seeds the scope with
     * the cached id list, or with source.d() when nothing is cached, before waiting for close.
     */
    private fun watchCameraIds(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                val scope = slot as ProducerScope<Any?>
                val source = captured as e0.u0_2
                val callback = e0.AvailabilityRelay(source, scope)
                val manager = source.a.get() as CameraManager
                manager.registerAvailabilityCallback(callback, source.b.a())
                // The cached field g is read under the lock source.f; when both the cache and
                // source.d() are null, the scope gets no initial value.
                val cached = synchronized(source.f) {
                    source.g
                }
                if (cached != null) {
                    e0.u0_2.e(scope, cached)
                } else {
                    val cameraIds = source.d()
                    if (cameraIds != null) {
                        e0.u0_2.e(scope, cameraIds)
                    }
                }
                val unregister = e0.a_2(manager, 3, callback)
                label = 1
                if (ProducerClose.waitForClose(scope, unregister, this) === suspended) return suspended
            }
            1 -> g7_2.b(result)
            else -> invalidState()
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Routes the request in slot to the handler method for its subtype; any other subtype throws
     * NoWhenBranchMatchedException.
     */
    private fun handleCameraEvent(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                val event = slot as e0.CameraRequest
                val handler = captured as e0.CameraRequestHandler
                label = 1
                val outcome = when (event) {
                    is e0.g3_2 -> handler.h(event, this)
                    is e0.RequestCloseActive -> handler.e(event, this)
                    is e0.RequestCloseById -> handler.g(event, this)
                    is e0.RequestShutdown -> handler.f(event, this)
                    else -> throw NoWhenBranchMatchedException()
                }
                if (outcome === suspended) return suspended
            }
            1 -> g7_2.b(result)
            else -> invalidState()
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Same as collectFlowIntoSource, except the collector is built from 3 and the q3_2 in
     * captured.
     */
    private fun collectFlowIntoState(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                val flow = slot as Flow<Any?>
                val collector = flowcollectors.a_2(3, captured as q3_2)
                label = 1
                if (flow.G(collector, this) === suspended) return suspended
            }
            1 -> g7_2.b(result)
            else -> invalidState()
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Logs the item in captured, then passes it to the processor held in field d of slot, which is
     * itself a TaskContinuation started through i.
     */
    private fun processQueuedItem(result: Any?): Any? {
        val item = captured
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                Log.d("CXCP", "PruningProcessingQueue: Processing $item")
                val processor = (slot as com.google.firebase.messaging.q_2).d as TaskContinuation
                label = 1
                if (processor.i(item, this) === suspended) return suspended
            }
            1 -> g7_2.b(result)
            else -> invalidState()
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Parses the app_quality section of the fetched settings JSON into four optional values and
     * writes them, with a duration and a timestamp, to the fetcher's store.
     */
    private fun storeFetchedSettings(result: Any?): Any? {
        val fetcher = captured as firebasesessions.c_2
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                val json = slot as JSONObject
                Log.d("FirebaseSessions", "Fetched settings: $json")
                var sessionsEnabled: Boolean? = null
                var samplingRate: Double? = null
                var sessionTimeout: Int? = null
                var cacheDuration: Int? = null
                // Without an app_quality key, all four values stay null and only the duration and
                // timestamp carry data.
                if (json.has("app_quality")) {
                    val appQuality = json.get("app_quality") as JSONObject
                    // Each value is read only if its key exists; a JSONException here is logged,
                    // the values read before it are kept, and the rest stay null.
                    try {
                        sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                            appQuality.get("sessions_enabled") as Boolean
                        } else {
                            null
                        }
                        samplingRate = if (appQuality.has("sampling_rate")) {
                            appQuality.get("sampling_rate") as Double
                        } else {
                            null
                        }
                        sessionTimeout = if (appQuality.has("session_timeout_seconds")) {
                            appQuality.get("session_timeout_seconds") as Int
                        } else {
                            null
                        }
                        if (appQuality.has("cache_duration")) {
                            cacheDuration = appQuality.get("cache_duration") as Int
                        }
                    } catch (e: JSONException) {
                        Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                    }
                }
                val store = fetcher.e
                // A missing cache_duration falls back to firebasesessions.c_2.g. For example, a response without
                // the key still caches for that default length.
                val duration = cacheDuration ?: firebasesessions.c_2.g
                val fetchedAt = fetcher.a.a().c
                val cached = firebasesessions.g_2(sessionsEnabled, samplingRate, sessionTimeout, duration, fetchedAt)
                label = 1
                if (store.c(cached, this) === suspended) return suspended
            }
            1 -> g7_2.b(result)
            else -> invalidState()
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Runs the edit block in captured against storage.c while the flag storage.b is set, so a
     * nested edit on the same storage fails fast; the flag is cleared on the normal exit and on
     * each error path, and the resulting preferences are returned.
     */
    private fun editPreferences(result: Any?): Any? {
        val storage = slot as datastorage.c_2
        val editing = storage.b
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        var outcome: Any? = null
        when (label) {
            0 -> {
                g7_2.b(result)
                // A true flag means an edit is already running on this storage, so a second edit
                // throws before touching the store.
                if (editing.get() == true) {
                    throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                }
                editing.set(true)
                try {
                    val dataStore = storage.c
                    val task = EditBlockTask(captured as kotlinfunctions.l_2<Any?, Any?>, null, 10)
                    label = 1
                    outcome = PreferenceEdits.edit(dataStore, task, this)
                    if (outcome === suspended) return suspended
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
            }
            // Anything thrown while taking the resumed result also clears the flag before it
            // propagates.
            1 -> {
                try {
                    g7_2.b(result)
                    outcome = result
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
            }
            else -> invalidState()
        }
        // A failed cast also clears the flag, so a bad result does not leave the storage marked as
        // editing.
        val preferences = try {
            outcome as datastorecore.b_2
        } catch (e: Throwable) {
            editing.set(false)
            throw e
        }
        editing.set(false)
        return preferences
    }

    /**
     * Awaits the first value of the store's data flow and looks up the key in captured; a null
     * preferences value or a null lookup both give -1L.
     */
    private fun readPreference(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                g7_2.b(result)
                val data = (slot as datastorage.c_2).c.data
                label = 1
                outcome = FlowCalls.awaitFirst(data, this)
                if (outcome === suspended) return suspended
            }
            1 -> {
                g7_2.b(result)
                outcome = result
            }
            else -> invalidState()
        }
        val preferences = outcome as datastorecore.b_2?
        return preferences?.c(captured as datastorecore.e_2<*>) ?: -1L
    }

    /**
     * Passes the Uri in captured to the handler reached through slot.a.
     */
    private fun handleUri(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                val handler = (slot as adsmeasurement.a_2).a
                val uri = captured as Uri
                label = 1
                if (handler.i(uri, this) === suspended) return suspended
            }
            1 -> g7_2.b(result)
            else -> invalidState()
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Runs the task list in captured through DataMigrations.run, using the api from slot.
     */
    private fun runInitTasks(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                val api = slot as datastorecore.i_2
                val tasks = captured as List<*>
                label = 1
                if (DataMigrations.run(tasks, api, this) === suspended) return suspended
            }
            1 -> g7_2.b(result)
            else -> invalidState()
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Calls the block with the data's field b and returns whatever the block returns. It needs no
     * check against the suspended marker, because returning that marker unchanged already suspends
     * m.
     */
    private fun transformData(result: Any?): Any? {
        return when (label) {
            0 -> {
                g7_2.b(result)
                val block = slot as kotlinfunctions.p_2<Any?, Any?, Any?>
                val value = (captured as datastorecore.d_2).b
                label = 1
                block.i(value, this)
            }
            1 -> {
                g7_2.b(result)
                result
            }
            else -> invalidState()
        }
    }

    /**
     * Applies the update in slot to the target in captured through the static datastorecore.x_2.c.
     */
    private fun applyUpdate(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                val update = slot as datastorecore.j0_2
                val target = captured as datastorecore.x_2
                label = 1
                if (datastorecore.x_2.c(target, update, this) === suspended) return suspended
            }
            1 -> g7_2.b(result)
            else -> invalidState()
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Receives items from queue.d and hands each to the processor queue.c, decrementing the
     * pending counter after each one and stopping when the counter reaches zero.
     */
    private fun drainQueue(result: Any?): Any? {
        val queue = captured as com.google.firebase.messaging.x_2
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                // check throws if the counter is not positive on entry, because the loop below
                // always receives at least once.
                check(((queue.e as datastorecore.j).b as AtomicInteger).get() > 0)
            }
            // Label 1 resumes after a receive: the processor was kept in slot across the
            // suspension, and result is the received item.
            1 -> {
                val processor = slot as TaskContinuation
                g7_2.b(result)
                slot = null
                label = 2
                // If processing finishes without suspending, the counter drops here; zero ends the
                // drain, and any other value falls to the loop for the next item.
                if (processor.i(result, this) === suspended) return suspended
                if (((queue.e as datastorecore.j).b as AtomicInteger).decrementAndGet() == 0) return kotlinboxes.n_2.a
            }
            // Label 2 resumes after processing suspended, so the decrement for that item happens
            // here instead.
            2 -> {
                g7_2.b(result)
                if (((queue.e as datastorecore.j).b as AtomicInteger).decrementAndGet() == 0) return kotlinboxes.n_2.a
            }
            else -> invalidState()
        }
        // Receive and process one item per pending count until the counter drops to zero.
        do {
            (queue.b as CoroutineScope).coroutineContext.ensureActive()
            // Each round first checks that queue.b's scope is still active, so a cancelled scope
            // throws before another receive. For example, a count of 2 processes two items: the
            // first decrement gives 1 and loops, the second gives 0 and returns.
            val processor = queue.c as TaskContinuation
            val channel = queue.d as Channel<*>
            // The processor is saved in slot so that the label 1 resume can still reach it if the
            // receive suspends.
            slot = processor
            label = 1
            val item = channel.h(this)
            if (item === suspended) return suspended
            slot = null
            label = 2
            if (processor.i(item, this) === suspended) return suspended
        } while (((queue.e as datastorecore.j).b as AtomicInteger).decrementAndGet() != 0)
        return kotlinboxes.n_2.a
    }

    /**
     * Collects a callback flow for the watcher's intent, wrapped with a FlowErrorHandler, into a
     * collector built from 6 and the watcher. Anything thrown while starting or resuming is passed
     * to g7_2.a, its return value is dropped, and the body still returns normally.
     */
    private fun watchIntent(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                val watcher = captured as IntentWatcher
                try {
                    // AppRuntime.application must be set; if it is null, the !! throw is taken by
                    // the surrounding catch.
                    val application = AppRuntime.application!!
                    val intent = watcher.intent
                    val flow = FlowCalls.callbackFlowOf(IntentFlowTask(application, intent, null, 9))
                    val errorHandler = FlowErrorHandler(4, null)
                    val guarded = flowoperators.e2_2(16, flow, errorHandler, false)
                    val collector = flowcollectors.a_2(6, watcher)
                    slot = null
                    label = 1
                    if (guarded.G(collector, this) === suspended) return suspended
                } catch (e: Throwable) {
                    g7_2.a(e)
                }
            }
            1 -> {
                try {
                    g7_2.b(result)
                } catch (e: Throwable) {
                    g7_2.a(e)
                }
            }
            else -> invalidState()
        }
        return kotlinboxes.n_2.a
    }

    /**
     * Answers a platform channel call with the string from PluginCalls.loadAppIcon for the
     * packageName argument; without that argument, it replies with an empty string at once.
     */
    private fun replyPackageInfo(result: Any?): Any? {
        val reply = captured as MethodChannel.Result
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                g7_2.b(result)
                val packageName = (slot as MethodCall).argument<String>("packageName")
                if (packageName == null) {
                    reply.success("")
                    return kotlinboxes.n_2.a
                }
                val context: Context = AppRuntime.application!!
                val packageManager = context.packageManager
                label = 1
                outcome = PluginCalls.loadAppIcon(packageManager, packageName, this)
                if (outcome === suspended) return suspended
            }
            1 -> {
                g7_2.b(result)
                outcome = result
            }
            else -> invalidState()
        }
        // The reply carries null when the loader resumes with null.
        reply.success(outcome as String?)
        return kotlinboxes.n_2.a
    }

    /**
     * Pushes notification text from the AppState, then the crashlytics setting, through
     * ServiceBridge, and replies to the channel with an empty string once both calls are done.
     */
    private fun applyAppState(result: Any?): Any? {
        val state = slot as AppState
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                val params = NotificationParams(
                    state.currentProfileName,
                    state.stopText,
                    state.onlyStatisticsProxy
                )
                label = 1
                if (ServiceBridge.updateNotification(params, this) === suspended) return suspended
            }
            // Label 1 falls through to the crashlytics step; label 2 means that step suspended and
            // only the reply remains.
            1 -> g7_2.b(result)
            2 -> {
                g7_2.b(result)
                (captured as MethodChannel.Result).success("")
                return kotlinboxes.n_2.a
            }
            else -> invalidState()
        }
        val crashlytics = state.crashlytics
        // The direct path and the label 2 resume each send the reply, so it is sent once whichever
        // way the crashlytics call completes.
        label = 2
        if (ServiceBridge.setCrashlyticsEnabled(crashlytics, this) === suspended) return suspended
        (captured as MethodChannel.Result).success("")
        return kotlinboxes.n_2.a
    }

    /**
     * Runs CommonService.cleanUpOnStartup and catches any throw from the call or its resume. When
     * kotlinboxes.i_2.a finds an error in the outcome, it logs through AppRuntime.log, then
     * returns the outcome wrapped in kotlinboxes.i_2.
     */
    private fun cleanUpCommonService(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        when (label) {
            0 -> {
                g7_2.b(result)
                val service = captured as CommonService
                try {
                    slot = null
                    label = 1
                    if (service.cleanUpOnStartup(this) === suspended) return suspended
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> {
                try {
                    g7_2.b(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> invalidState()
        }
        val outcome: Any? = if (failure == null) kotlinboxes.n_2.a else g7_2.a(failure)
        val error = kotlinboxes.i_2.a(outcome)
        if (error != null) {
            // A failure without a message is logged with the text unknown.
            val message = error.message ?: "unknown"
            AppRuntime.log("CommonService startup cleanup failed: $message")
        }
        return kotlinboxes.i_2(outcome)
    }

    /**
     * Same steps as cleanUpCommonService, applied to the VpnService in captured and logged with
     * its own prefix.
     */
    private fun cleanUpVpnService(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        when (label) {
            0 -> {
                g7_2.b(result)
                val service = captured as VpnService
                try {
                    slot = null
                    label = 1
                    if (service.cleanUpOnStartup(this) === suspended) return suspended
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> {
                try {
                    g7_2.b(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> invalidState()
        }
        val outcome: Any? = if (failure == null) kotlinboxes.n_2.a else g7_2.a(failure)
        val error = kotlinboxes.i_2.a(outcome)
        if (error != null) {
            val message = error.message ?: "unknown"
            AppRuntime.log("VpnService startup cleanup failed: $message")
        }
        return kotlinboxes.i_2(outcome)
    }

    /**
     * Emits whether the device is interactive, using the PowerManager from the
     * ScreenStateMonitor's context, to the collector in slot.
     */
    private fun emitInteractiveState(result: Any?): Any? {
        val suspended = eg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g7_2.b(result)
                val collector = slot as FlowCollector<Any?>
                val powerManager = (captured as ScreenStateMonitor).context.getSystemService(PowerManager::class.java)
                // Without a PowerManager the screen is treated as interactive.
                val interactive = powerManager?.isInteractive ?: true
                slot = null
                label = 1
                if (collector.h(interactive, this) === suspended) return suspended
            }
            1 -> g7_2.b(result)
            else -> invalidState()
        }
        return kotlinboxes.n_2.a
    }
}
