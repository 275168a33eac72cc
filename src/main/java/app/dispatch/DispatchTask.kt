/*
 * Packs many unrelated callback, flow, parser and bookkeeping roles into one class, with an
 * integer kind that is set at construction. The kind decides what the two untyped slots, primary
 * and secondary, hold. Each constructor fills those slots. Each interface or helper method then
 * casts them back to the types it expects, and the branching methods (onFailure, collect,
 * onSuccess) switch on kind to pick their behaviour. The only shared state is those two slots.
 * onListen/onCancel, ensureCapacity and resetSpans rewrite them after construction. A method is
 * usable only on an instance whose kind filled the slots with the types it casts to.
 */
package app.dispatch

import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.appmeasurement.*
import atomics.AtomicHolder
import camera.CallbackRegistry
import camera.SessionProxy
import camera.StateMapper
import camera.TaggedHolder
import app.camera.TaskDispatcher
import cameraconfig.CameraConfig
import cameraconfig.CameraIdFormat
import cameraconfig.ConfigSelector
import containers.KeyedMap
import containers.LongIndexedArray
import containers.Sentinels
import defaults.EmptyListHolder
import defaults.EmptyMapHolder
import defaults.EmptySetHolder
import dispatch.MainThread
import dual.DualProcessorNode
import dual.DualSurfaceProcessor
import events.StreamListener
import flowinternal.AbortSignal
import flowinternal.CombineBlock
import flowinternal.FlowScopeCoroutine
import flowinternal.SafeSink
import flows.CombineStep
import flows.FlowOps
import flows.FlowSink
import flows.FlowSource
import flows.RetrySource
import flows.SinkAdapter
import flows.TakeCondition
import flows.ThrowingSink
import flows.UpstreamFlow
import fonts.CallbackExecutor
import fonts.FontResult
import formats.MalformedInputError
import futures.ListenerTask
import futures.ResultCallback
import helpers.AtomicFactory
import helpers.CueOutput
import http.HttpResponse
import http.RequestUrl
import http.ResponseCallback
import httpcore.PendingCall
import httputil.HttpText
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import jobs.JobChecks
import labels.TargetNames
import loading.RunReason
import loading.SourceLoader
import mediautil.ColorParsing
import mediautil.MediaChecks
import mediautil.ParsableBytes
import mediautil.ResultSink
import models.FetchRequest
import pipe.SourceFlow
import processing.OutputSpec
import processing.OutputTask
import processing.SurfaceOutputHandle
import processing.SurfaceProcessor
import providers.ValueProvider
import state.PendingFlag
import streams.InnerFlow
import subtitles.TextTrackOptions
import subtitles.TextTrackParser
import support.CameraLog
import support.CoroutineStarter
import support.TextCase
import tasks.CallbackTask
import text.Numbers
import text.TextMatch
import threading.CameraThreads
import transforms.CombineTransform
import typefaces.TypefaceCallback
import webvtt.CssParser
import webvtt.CueEntry
import webvtt.CueReader
import webvtt.CueStyle
import webvtt.HeaderCheck
import websocket.DeflateParams
import websocket.SocketSession
import work.TokenFactory
import work.TokenStore

/**
 * An instance handed out as any one of these interfaces answers only the methods that match its
 * kind. A mismatch shows up as a ClassCastException at the first cast, not at construction.
 */
class DispatchTask : ResultCallback<Any?>, StreamListener, androidx.core.view.y_2, TokenStore, FlowSource<Any?>,
    TextTrackParser, com.bumptech.glide.load.data.d_2<Any?>, ResponseCallback {

    /**
     * Never changes after construction. Several constructors fix it to a constant (5, 28, 12, 23,
     * 21, 10), while the Int-taking ones accept any value and rely on the caller.
     */
    val kind: Int
    /**
     * Its type depends on kind. It stays mutable because onListen and onCancel store and clear an
     * event sink here, and ensureCapacity swaps in a grown IntArray.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second payload. resetSpans sets it to null, and shiftForRemoval removes entries from the
     * list it holds.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores both payloads as given, with no checks. Their types must already match what the
     * methods used with this kind cast them to.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, flag: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves both payloads null. ensureCapacity and the shift methods treat a null primary as an
     * empty span table, so this form suits them.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Same as the four-argument form, with the payload order swapped in the parameter list.
     */
    constructor(secondary: Any?, kind: Int, primary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // type=5
    constructor(binaryMessenger: BinaryMessenger) {
        this.kind = 5
        // Keeps the channel in secondary. onListen later puts the event sink into primary and
        // onCancel sets it back to null, so primary is non-null only while a listener is attached.
        val pipe = EventChannel(binaryMessenger, "dev.example.mobile_scanner/scanner/event")
        this.secondary = pipe
        pipe.setStreamHandler(this)
    }

    // type=28
    constructor(textView: TextView) {
        this.kind = 28
        this.secondary = textView
        // secondary keeps the TextView, and primary gets an object built from this instance.
        this.primary = androidx.core.widget.b_2(6, this)
    }

    // type=12
    constructor(factory: TokenFactory) {
        this.kind = 12
        // The nested kind 4 instance carries a ReentrantLock in primary and a LinkedHashMap in
        // secondary. It sits in secondary next to the factory in primary.
        val store = DispatchTask(4)
        this.primary = factory
        this.secondary = store
    }

    constructor(kind: Int) {
        this.kind = kind
        // Any kind not listed below, including 1, falls to the else branch. That branch gives a
        // SessionProxy plus an atomic holder of an empty list, which is the pair the onSession
        // methods read.
        when (kind) {
            2 -> {
                // The registry's listeners start as an atomic holder of the shared empty list. The
                // nested kind 1 instance falls to the else branch, so it has its own SessionProxy
                // and its own callback list.
                val registry = CallbackRegistry()
                registry.listeners = AtomicFactory.create(EmptyListHolder.value)
                primary = registry
                secondary = DispatchTask(1)
            }
            4 -> { // ReentrantLock + LinkedHashMap
                primary = ReentrantLock()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            7 -> { // SparseIntArray + SparseIntArray
                // clearIndexCache clears only the first of these two maps.
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            9 -> {
                // addToPostLayout, popFromLayoutStep, clearDisappearedFlag and removeHolder read
                // primary as a map from view holders to records and secondary as a long-indexed
                // list of holders.
                primary = KeyedMap<Any?, Any?>(0)
                secondary = LongIndexedArray<Any?>()
            }
            20 -> {
                // Both slots point at shared empty holders, not fresh collections.
                primary = EmptySetHolder.value
                secondary = EmptyMapHolder.value
            }
            25 -> {
                // parse reuses this byte reader, and the CSS parser's scratch reader and builder,
                // on every call. Two parse calls running at once on one instance would share
                // positions and buffers.
                primary = ParsableBytes()
                secondary = CssParser()
            }
            else -> {
                primary = SessionProxy()
                secondary = AtomicFactory.create(EmptyListHolder.value)
            }
        }
    }

    // type=23
    constructor(config: CameraConfig, selector: ConfigSelector) {
        this.kind = 23
        this.primary = config
        this.secondary = selector
    }

    // type=21
    constructor(cameraManager: ValueProvider, threads: CameraThreads) {
        this.kind = 21
        // openCamera asks this provider for the CameraManager on each call. The thread helper
        // supplies the executor or the handler.
        this.primary = cameraManager
        this.secondary = threads
    }

    // type=10
    constructor(pager: androidx.viewpager.widget.l_2) {
        this.kind = 10
        this.secondary = pager
        // A scratch Rect that every onApplyWindowInsets call overwrites.
        this.primary = Rect()
    }

    /** The failure of a trigger registration, as TaskRunnable's callback reports it (onFailure). */
    fun handleFailure(t: Throwable) = onFailure(t)

    /** saveUriSource, as TaskRunnable's callback calls it. */
    fun saveUriState() = saveUriSource()

    // Stores the trigger's source and timestamp in the persisted URI sources.
    fun saveUriSource() {
        // The manager's host is cast to the measurement service that holds the persisted config.
        // requireInitialized is called before both the read and the write of that config.
        val host = (secondary as TriggerManager).host as MeasurementService
        val persisted = host.persistedConfig
        MeasurementService.requireInitialized(persisted)
        val sources = persisted.readUriSources()
        val trigger = primary as TriggerUri
        // put replaces any earlier timestamp for the same source, so each source keeps only its
        // latest timestamp.
        sources.put(trigger.source, trigger.timestamp)
        val store = host.persistedConfig
        MeasurementService.requireInitialized(store)
        // Copies keys and timestamps into parallel arrays at matching indexes, so entry i of
        // uriSources pairs with entry i of uriTimestamps.
        val keys = IntArray(sources.size())
        val timestamps = LongArray(sources.size())
        for (i in 0 until sources.size()) {
            keys[i] = sources.keyAt(i)
            timestamps[i] = sources.valueAt(i) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", keys)
        bundle.putLongArray("uriTimestamps", timestamps)
        // Writes the whole map back each time, not just the new entry.
        store.uriSourcesPref.store(bundle)
    }

    override fun onFailure(t: Throwable) {
        when (kind) {
            0 -> {
                val trigger = primary as TriggerUri
                val manager = secondary as TriggerManager
                // Runs only on the manager's worker thread, as checkWorkerThread requires. It then
                // marks that no registration is in flight before it classifies the failure.
                manager.checkWorkerThread()
                manager.registering = false
                val host = manager.host as MeasurementService
                val config = host.config
                val log = host.logger
                // 1: retriable, 2: retry with back-off, 3: drop the URI
                var outcome = 2
                // With the flag off, or with a null message, outcome stays 2 and the failure takes
                // the back-off path.
                if (config.isEnabled(null, MeasurementFlags.TRIGGER_ERROR_HANDLING)) {
                    val message = t.message
                    // Reset on every classified failure, so it reflects only the latest message.
                    manager.backgroundRestricted = false
                    if (message != null) {
                        // Examples: IllegalStateException("Background ...") gives outcome 1 and
                        // sets backgroundRestricted. A SecurityException whose message ends with
                        // READ_DEVICE_CONFIG keeps 2, and any other SecurityException gives 3.
                        // Other exception types whose message contains none of the listed markers
                        // keep 2.
                        if (t !is IllegalStateException && !message.contains("garbage collected")
                            && t.javaClass.simpleName != "ServiceUnavailableException"
                        ) {
                            if (t is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                                outcome = 3
                            }
                        } else {
                            if (message.contains("Background")) {
                                manager.backgroundRestricted = true
                            }
                            outcome = 1
                        }
                    }
                }
                when (outcome) {
                    1 -> {
                        MeasurementService.requireLoggerReady(log)
                        log.warnings.record(
                            MeasurementLog.wrap(host.identity().appId()), MeasurementLog.wrap(t.toString()),
                            "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable"
                        )
                        // A retriable failure resets the back-off to one second and requeues the
                        // trigger, but schedules nothing here.
                        manager.retryDelay = 1
                        manager.pendingTriggers().add(trigger)
                    }
                    2 -> {
                        manager.pendingTriggers().add(trigger)
                        // Back-off trace: retries are scheduled after 1, 2, 4, 8 ... seconds,
                        // doubling each time. Once retryDelay exceeds the configured maximum, it
                        // drops back to 1 and no retry is scheduled for that failure. The trigger
                        // still stays queued.
                        if (manager.retryDelay > (MeasurementFlags.MAX_RETRY_DELAY.get(null) as Int)) {
                            manager.retryDelay = 1
                            MeasurementService.requireLoggerReady(log)
                            log.warnings.record(
                                MeasurementLog.wrap(host.identity().appId()), MeasurementLog.wrap(t.toString()),
                                "registerTriggerAsync failed. May try later. App ID, throwable"
                            )
                        } else {
                            MeasurementService.requireLoggerReady(log)
                            log.warnings.report(
                                "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                                MeasurementLog.wrap(host.identity().appId()),
                                MeasurementLog.wrap(manager.retryDelay.toString()),
                                MeasurementLog.wrap(t.toString())
                            )
                            val delaySeconds = manager.retryDelay
                            // The retry task is created lazily once and then reused. schedule
                            // takes milliseconds, so a retryDelay of 4 schedules 4000 ms.
                            if (manager.retryTask == null) {
                                manager.retryTask = RetryTask(manager, host, 1)
                            }
                            manager.retryTask.schedule(delaySeconds * 1000L)
                            // The doubling comes after scheduling, so this failure uses the old
                            // delay and the next one uses twice that.
                            val current = manager.retryDelay
                            manager.retryDelay = current + current
                        }
                    }
                    else -> {
                        MeasurementService.requireLoggerReady(log)
                        log.errors.record(
                            MeasurementLog.wrap(host.identity().appId()), t,
                            "registerTriggerAsync failed. Dropping URI. App ID, Throwable"
                        )
                        // A dropped URI still has its source and timestamp saved. The back-off is
                        // then reset and the manager moves on to the next queued trigger.
                        saveUriSource()
                        manager.retryDelay = 1
                        manager.registerNext()
                    }
                }
            }
            3 -> {
                // A cancelled surface request for target 2 is logged only at debug level. Every
                // other failure is a warning that names the target.
                val target = (primary as OutputSpec).target
                if (target == 2 && t is CancellationException) {
                    CameraLog.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    CameraLog.warn(
                        "SurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: " + TargetNames.describe(target), t
                    )
                }
            }
            else -> {
                // Same handling as kind 3, under the dual processor's log tag.
                val target = (primary as OutputSpec).target
                if (target == 2 && t is CancellationException) {
                    CameraLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    CameraLog.warn(
                        "DualSurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: " + TargetNames.describe(target), t
                    )
                }
            }
        }
    }

    override suspend fun collect(collector: FlowSink<Any?>) {
        when (kind) {
            15 -> {
                // Kind 15 runs a completion action after upstream. It passes the cause when
                // upstream throws and null when upstream finishes normally.
                val action = secondary as suspend (FlowSink<Any?>, Throwable?) -> Unit
                try {
                    (primary as InnerFlow).collect(collector)
                } catch (e: Throwable) {
                    // On failure the action runs with a sink built from the cause. The original
                    // exception is rethrown afterwards, so the normal-completion path below is
                    // skipped.
                    FlowOps.runCompletionAction(ThrowingSink(e), action, e)
                    throw e
                }
                // On normal completion, the action emits through a SafeSink bound to the current
                // coroutine context. The sink is released in finally even if the action throws.
                val safeSink = SafeSink(collector, coroutineContext)
                try {
                    action(safeSink, null)
                } finally {
                    safeSink.release()
                }
            }
            16 -> {
                // Kind 16 retries. catchFrom collects the source into collector and returns the
                // caught cause, or null on success. The predicate sees a zero-based attempt count:
                // 0 on the first failure, 1 on the second. A false answer rethrows the cause, and
                // a null cause ends the loop.
                var attempt = 0L
                do {
                    var shallRetry = false
                    val cause = FlowOps.catchFrom(primary as RetrySource, collector)
                    if (cause != null) {
                        val predicate = secondary as suspend (FlowSink<Any?>, Throwable, Long) -> Boolean
                        if (predicate(collector, cause, attempt)) {
                            shallRetry = true
                            attempt++
                        } else {
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            17 -> {
                val upstream = primary as UpstreamFlow
                val condition = secondary as TakeCondition
                // This adapter combines the condition with the downstream collector. Its identity
                // is what the catch below compares with e.owner.
                val owner = SinkAdapter(condition, collector, 1)
                try {
                    upstream.collect(owner)
                } catch (e: AbortSignal) {
                    // Only the abort raised by this collection ends it quietly.
                    if (e.owner !== owner) {
                        throw e
                    }
                    JobChecks.ensureActive(coroutineContext)
                }
            }
            // Kind 18 wraps the collector with secondary's StateMapper before handing it upstream.
            18 -> {
                (primary as SourceFlow).collect(SinkAdapter(collector, 3, secondary as StateMapper))
            }
            else -> {
                // The default branch combines every source in the array. The step carries
                // secondary's transform, and the block ties sources, step and collector together.
                val sources = primary as Array<FlowSource<Any?>>
                val transform = secondary as CombineTransform
                val step = CombineStep(null, transform)
                val block = CombineBlock(sources, step, collector, null)
                // The block starts through startUndispatched, inside a scope built from the
                // caller's continuation and context. collect's result comes from that scope.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = FlowScopeCoroutine(continuation.context, continuation, 0)
                    CoroutineStarter.startUndispatched(scope, true, scope, block)
                }
            }
        }
    }

    override fun parse(data: ByteArray, offset: Int, length: Int, options: TextTrackOptions, output: ResultSink) {
        val reader = primary as ParsableBytes
        // Limits the reader to offset + length bytes and positions it at offset, so only the given
        // slice is read.
        reader.reset(offset + length, data)
        reader.setPosition(offset)
        val styles = ArrayList<CueStyle>()
        try {
            // A bad header is rethrown as IllegalArgumentException, so callers see one exception
            // type for malformed input.
            HeaderCheck.validateHeader(reader)
        } catch (e: MalformedInputError) {
            throw IllegalArgumentException(e)
        }
        // Skip the rest of the header block.
        while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
        }
        // Cues build up across blocks. Each readCue gets the styles parsed so far, and a style
        // block after the first cue throws, so every cue sees all styles.
        val cues = ArrayList<CueEntry>()
        while (true) {
            // 0: end of input, 1: comment, 2: style block, 3: cue
            var blockStart = 0
            var blockType = -1
            // Every line maps to a block type, so this loop ends after one line. blockStart
            // records where that line began.
            while (blockType == -1) {
                blockStart = reader.position
                val line = reader.readLine(StandardCharsets.UTF_8)
                blockType = when {
                    line == null -> 0
                    "STYLE" == line -> 2
                    line.startsWith("NOTE") -> 1
                    else -> 3
                }
            }
            // Rewinding lets each branch read the block's first line itself. Without it, the STYLE
            // marker or a cue's first line would be lost.
            reader.setPosition(blockStart)
            when (blockType) {
                0 -> {
                    // This is the only normal exit: all collected cues are emitted at once once
                    // input runs out.
                    CueOutput.emit(TaggedHolder(10, cues), options, output)
                    return
                }
                1 -> {
                    // A NOTE block is skipped up to the next empty line or the end of input.
                    while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
                    }
                }
                2 -> {
                    if (cues.isNotEmpty()) {
                        throw IllegalArgumentException("A style block was found after the first cue.")
                    }
                    // Consumes the STYLE line itself.
                    reader.readLine(StandardCharsets.UTF_8)
                    val css = secondary as CssParser
                    val scratch = css.scratch
                    val builder = css.builder
                    builder.setLength(0)
                    // The style body runs from after STYLE to the first empty line. scratch is
                    // reset to cover exactly those bytes of the same data.
                    val bodyStart = reader.position
                    while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
                    }
                    scratch.reset(reader.position, reader.data)
                    scratch.setPosition(bodyStart)
                    val parsed = ArrayList<CueStyle>()
                    while (true) {
                        CssParser.skipWhitespace(scratch)
                        var selector: String? = null
                        // Each rule must begin with ::cue, and anything else ends rule parsing for
                        // this block while keeping rules already parsed. "::cue {" gives an empty
                        // selector, and "::cue(c.red) {" gives "c.red".
                        if (scratch.bytesLeft() >= 5 && "::cue" == scratch.readString(5, StandardCharsets.UTF_8)) {
                            val tokenStart = scratch.position
                            val token = CssParser.nextToken(scratch, builder)
                            if (token != null) {
                                if ("{" == token) {
                                    // The position is restored so that the "{" check below
                                    // consumes the brace itself.
                                    scratch.setPosition(tokenStart)
                                    selector = ""
                                } else {
                                    if ("(" == token) {
                                        // Read up to the closing parenthesis.
                                        var pos = scratch.position
                                        val limit = scratch.limit
                                        var closed = false
                                        while (pos < limit && !closed) {
                                            closed = scratch.data[pos].toInt().toChar() == ')'
                                            pos++
                                        }
                                        // The loop stops one byte past ')', so stepping back
                                        // leaves the read ending just before ')'. That ')' is left
                                        // for the token check below.
                                        pos--
                                        selector = scratch.readString(pos - scratch.position, StandardCharsets.UTF_8)
                                            .trim { it <= ' ' }
                                    }
                                    // If the token after the selector is not ")", selector becomes
                                    // null and rule parsing stops. This also covers a first token
                                    // that was neither "{" nor "(".
                                    if (")" != CssParser.nextToken(scratch, builder)) {
                                        selector = null
                                    }
                                }
                            }
                        }
                        // A missing selector, or a missing "{" after it, ends rule parsing for
                        // this block.
                        if (selector == null || "{" != CssParser.nextToken(scratch, builder)) {
                            break
                        }
                        // Every field starts at its default. -1 marks a property that no
                        // declaration set, and the declarations below set 1 or 2.
                        val style = CueStyle()
                        style.targetId = ""
                        style.targetTag = ""
                        style.targetClasses = Collections.emptySet()
                        style.targetVoice = ""
                        style.fontFamily = null
                        style.hasFontColor = false
                        style.hasBackgroundColor = false
                        style.lineThrough = -1
                        style.underline = -1
                        style.bold = -1
                        style.italic = -1
                        style.fontSizeUnit = -1
                        style.rubyPosition = -1
                        style.combineUpright = false
                        if (selector.isNotEmpty()) {
                            var target: String = selector
                            // Example: for "v#speaker.loud.soft" the split gives [v#speaker, loud,
                            // soft], so tag is "v", id "speaker", classes {loud, soft}. A "["
                            // suffix is matched against VOICE_PATTERN and then cut off whether or
                            // not it matched.
                            val bracket = target.indexOf('[')
                            if (bracket != -1) {
                                val voiceMatcher = CssParser.VOICE_PATTERN.matcher(target.substring(bracket))
                                if (voiceMatcher.matches()) {
                                    style.targetVoice = voiceMatcher.group(1)!!
                                }
                                target = target.substring(0, bracket)
                            }
                            val parts = target.split(".").toTypedArray()
                            val tagAndId = parts[0]
                            val hash = tagAndId.indexOf('#')
                            if (hash != -1) {
                                style.targetTag = tagAndId.substring(0, hash)
                                style.targetId = tagAndId.substring(hash + 1)
                            } else {
                                style.targetTag = tagAndId
                            }
                            if (parts.size > 1) {
                                val end = parts.size
                                MediaChecks.checkArgument(end <= parts.size)
                                // Copies every part after the first as a class name.
                                val classes = Arrays.copyOfRange(parts, 1, end)
                                style.targetClasses = HashSet(Arrays.asList(*classes))
                            }
                        }
                        var blockEnded = false
                        var token: String? = null
                        // A null token (end of scratch) or "}" ends the block. Any other token is
                        // pushed back and read as a "property: value" declaration.
                        while (!blockEnded) {
                            val tokenStart = scratch.position
                            token = CssParser.nextToken(scratch, builder)
                            blockEnded = token == null || "}" == token
                            if (!blockEnded) {
                                scratch.setPosition(tokenStart)
                                CssParser.skipWhitespace(scratch)
                                val property = CssParser.readIdentifier(scratch, builder)
                                // A declaration with an empty property, or none followed by ":",
                                // is ignored. The token read in place of the colon stays consumed,
                                // so parsing moves on.
                                if (property.isNotEmpty() && ":" == CssParser.nextToken(scratch, builder)) {
                                    CssParser.skipWhitespace(scratch)
                                    val valueBuilder = StringBuilder()
                                    var value: String? = null
                                    // Value tokens are joined until ";" or "}", which is pushed
                                    // back; "color: red;" gives "red". If tokens run out first,
                                    // value stays null and the declaration is dropped.
                                    while (true) {
                                        val partStart = scratch.position
                                        val part = CssParser.nextToken(scratch, builder) ?: break
                                        if ("}" == part || ";" == part) {
                                            scratch.setPosition(partStart)
                                            value = valueBuilder.toString()
                                            break
                                        }
                                        valueBuilder.append(part)
                                    }
                                    if (value != null && value.isNotEmpty()) {
                                        val endStart = scratch.position
                                        val end = CssParser.nextToken(scratch, builder)
                                        // A ";" stays consumed, while a "}" is pushed back so the
                                        // declaration loop sees the end of the block.
                                        if (";" == end || "}" == end) {
                                            if ("}" == end) {
                                                scratch.setPosition(endStart)
                                            }
                                            // Unknown properties are ignored. Keyword properties
                                            // react only to the listed values, so "font-weight:
                                            // normal" leaves bold at -1.
                                            when (property) {
                                                "color" -> {
                                                    style.fontColor = ColorParsing.parseColor(value, true)
                                                    style.hasFontColor = true
                                                }
                                                "background-color" -> {
                                                    style.backgroundColor = ColorParsing.parseColor(value, true)
                                                    style.hasBackgroundColor = true
                                                }
                                                "ruby-position" -> {
                                                    if ("over" == value) {
                                                        style.rubyPosition = 1
                                                    } else if ("under" == value) {
                                                        style.rubyPosition = 2
                                                    }
                                                }
                                                "text-combine-upright" -> {
                                                    // "all" or any value starting with "digits" turns
                                                    // combining on. Any other value turns it off.
                                                    style.combineUpright = "all" == value || value.startsWith("digits")
                                                }
                                                "text-decoration" -> {
                                                    if ("underline" == value) {
                                                        style.underline = 1
                                                    }
                                                }
                                                "font-family" -> {
                                                    style.fontFamily = TextCase.toLowerCase(value)
                                                }
                                                "font-weight" -> {
                                                    if ("bold" == value) {
                                                        style.bold = 1
                                                    }
                                                }
                                                "font-style" -> {
                                                    if ("italic" == value) {
                                                        style.italic = 1
                                                    }
                                                }
                                                "font-size" -> {
                                                    val sizeMatcher =
                                                        CssParser.FONT_SIZE_PATTERN.matcher(TextCase.toLowerCase(value))
                                                    // A font-size that does not match logs a warning and
                                                    // leaves fontSizeUnit at -1 and fontSize unchanged.
                                                    if (!sizeMatcher.matches()) {
                                                        MediaChecks.logWarning(
                                                            "WebvttCssParser",
                                                            "Invalid font-size: '" + value + "'."
                                                        )
                                                    } else {
                                                        val unit = sizeMatcher.group(2)!!
                                                        // Units map "%" to 3, "em" to 2 and "px" to 1. If
                                                        // the pattern splits "1.5em" into "1.5" and "em",
                                                        // fontSize becomes 1.5 with unit 2.
                                                        style.fontSizeUnit = when (unit) {
                                                            "%" -> 3
                                                            "em" -> 2
                                                            "px" -> 1
                                                            else -> throw IllegalStateException()
                                                        }
                                                        val size = sizeMatcher.group(1)!!
                                                        style.fontSize = size.toFloat()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A style is kept only if its block closed with "}". A block cut off by
                        // the end of scratch is dropped.
                        if ("}" == token) {
                            parsed.add(style)
                        }
                    }
                    styles.addAll(parsed)
                }
                3 -> {
                    val charset = StandardCharsets.UTF_8
                    // A cue block starts either with a line matching CUE_HEADER, or with an
                    // identifier line followed by such a line. The identifier is trimmed before
                    // use.
                    val firstLine = reader.readLine(charset)
                    var cue: CueEntry? = null
                    if (firstLine != null) {
                        val header = CueReader.CUE_HEADER
                        val matcher = header.matcher(firstLine)
                        if (matcher.matches()) {
                            cue = CueReader.readCue(null, matcher, reader, styles)
                        } else {
                            // The first line may be a cue identifier.
                            val secondLine = reader.readLine(charset)
                            if (secondLine != null) {
                                val idMatcher = header.matcher(secondLine)
                                if (idMatcher.matches()) {
                                    cue = CueReader.readCue(firstLine.trim { it <= ' ' }, idMatcher, reader, styles)
                                }
                            }
                        }
                    }
                    // If neither line matched, the lines already read stay consumed and no cue is
                    // added. A null from readCue is skipped the same way.
                    if (cue != null) {
                        cues.add(cue)
                    }
                }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            3 -> {
                val output = result as SurfaceOutputHandle
                val processor = (secondary as TaggedHolder).value as SurfaceProcessor
                // An output that arrives after the processor was released is closed at once, not
                // queued to it.
                if (processor.released.get()) {
                    output.close()
                } else {
                    processor.execute(TaskDispatcher(processor, 4, output), OutputTask(0, output))
                }
            }
            else -> {
                val output = result as SurfaceOutputHandle
                val processor = (secondary as DualProcessorNode).processor as DualSurfaceProcessor
                if (processor.released.get()) {
                    output.close()
                } else {
                    // Same flow as kind 3, but the output goes to the dual processor with task
                    // code 15.
                    processor.execute(TaskDispatcher(processor, 15, output), OutputTask(0, output))
                }
            }
        }
    }

    override fun d(e: Exception) {
        val loader = secondary as SourceLoader
        val request = primary as FetchRequest
        val active = loader.activeLoad
        // The error is forwarded only while this request is still the loader's active load,
        // compared by identity. Callbacks from an earlier fetch are ignored.
        if (active != null && active === request) {
            val callback = loader.callback
            val key = loader.originalKey
            val fetcher = request.fetcher
            callback.onFetchFailed(key, e, fetcher, fetcher.c())
        }
    }

    override fun onListen(sink: EventChannel.EventSink?) {
        // Holds the event sink until onCancel clears it.
        primary = sink
    }

    override fun f(data: Any?) {
        val loader = secondary as SourceLoader
        val request = primary as FetchRequest
        val active = loader.activeLoad
        if (active != null && active === request) {
            // Data that exists and whose source the disk strategy deems cacheable is stored, and
            // the loader reschedules with SWITCH_TO_SOURCE_SERVICE. Null or uncacheable data goes
            // straight to onFetchReady.
            val strategy = loader.helper.diskStrategy
            if (data != null && strategy.isDataCacheable(request.fetcher.c())) {
                loader.cachedData = data
                loader.callback.reschedule(RunReason.SWITCH_TO_SOURCE_SERVICE)
                return
            }
            val callback = loader.callback
            val sourceKey = request.sourceKey
            val fetcher = request.fetcher
            callback.onFetchReady(sourceKey, data, fetcher, fetcher.c(), loader.originalKey)
        }
    }

    override fun onResponse(call: PendingCall, response: HttpResponse) {
        val exchange = response.exchange
        // An IOException from checkUpgrade or from opening the streams does four things. It fails
        // the session, closes the response, calls the exchange with true, true, null, and returns
        // before any extension parsing.
        val streams = try {
            (primary as SocketSession).checkUpgrade(response, exchange)
            exchange!!.d()
        } catch (e: IOException) {
            (primary as SocketSession).fail(e)
            HttpText.closeQuietly(response)
            exchange?.a(true, true, null)
            return
        }
        val headers = response.headers
        val size = headers.size()
        // These flags build up across every Sec-WebSocket-Extensions header, whose name is matched
        // case-insensitively.
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        for (i in 0 until size) {
            if (TextMatch.equalsIgnoreCase(headers.nameAt(i), "Sec-WebSocket-Extensions")) {
                val header = headers.valueAt(i)
                var pos = 0
                // extensionEnd is the next comma and tokenEnd the next semicolon before it.
                // Example: "permessage-deflate; server_max_window_bits=10, x-foo" yields
                // permessage-deflate with one parameter. It then yields x-foo, which sets
                // unexpectedValues.
                while (pos < header.length) {
                    val extensionEnd = HttpText.indexOfDelimiter(header, ',', pos)
                    val tokenEnd = HttpText.indexOfDelimiter(header, ';', pos, extensionEnd)
                    val extension = HttpText.trimmedSlice(pos, tokenEnd, header)
                    pos = tokenEnd + 1
                    if (extension.equals("permessage-deflate", ignoreCase = true)) {
                        // A second permessage-deflate offer counts as unexpected.
                        if (perMessageDeflate) {
                            unexpectedValues = true
                        }
                        while (pos < extensionEnd) {
                            val parameterEnd = HttpText.indexOfDelimiter(header, ';', pos, extensionEnd)
                            val equalsIndex = HttpText.indexOfDelimiter(header, '=', pos, parameterEnd)
                            val name = HttpText.trimmedSlice(pos, equalsIndex, header)
                            var value: String? = null
                            if (equalsIndex < parameterEnd) {
                                // Surrounding quotes are stripped, so client_max_window_bits="12"
                                // gives the value 12.
                                var raw = HttpText.trimmedSlice(equalsIndex + 1, parameterEnd, header)
                                // Strip surrounding quotes.
                                if (raw.length >= 2 && TextMatch.startsWith(raw, "\"", false) && raw.endsWith("\"")) {
                                    raw = raw.substring(1, raw.length - 1)
                                }
                                value = raw
                            }
                            pos = parameterEnd + 1
                            if (name.equals("client_max_window_bits", ignoreCase = true)) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                // A missing or non-numeric value leaves the field null and marks
                                // the header unexpected.
                                clientMaxWindowBits = if (value != null) Numbers.parseIntOrNull(value) else null
                                if (clientMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            } else if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                // This parameter takes no value, so giving a value or repeating
                                // the parameter marks the header unexpected.
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                clientNoContextTakeover = true
                            } else if (name.equals("server_max_window_bits", ignoreCase = true)) {
                                if (serverMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                serverMaxWindowBits = if (value != null) Numbers.parseIntOrNull(value) else null
                                if (serverMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                                if (serverNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                serverNoContextTakeover = true
                            } else {
                                // Any other parameter name is unexpected.
                                unexpectedValues = true
                            }
                        }
                        perMessageDeflate = true
                    } else {
                        unexpectedValues = true
                    }
                }
            }
        }
        // The negotiated parameters are stored on the session even when they are invalid.
        val negotiated = DeflateParams(
            perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover,
            serverMaxWindowBits, serverNoContextTakeover, unexpectedValues
        )
        (primary as SocketSession).extensions = negotiated
        val serverBits = serverMaxWindowBits
        // The session closes with code 1010 in three cases: anything unexpected appeared, the
        // server sent client_max_window_bits at all, or server_max_window_bits falls outside
        // 8..15. So 7 or 16 closes the session and 15 does not.
        if (unexpectedValues || clientMaxWindowBits != null || (serverBits != null && serverBits !in 8..15)) {
            val session = primary as SocketSession
            // Pending messages are cleared under the session's lock before close is called.
            synchronized(session) {
                session.pendingMessages.clear()
                session.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        try {
            // The stream name joins the client name with the redacted request URL.
            val name = HttpText.CLIENT_NAME + " WebSocket " +
                ((secondary as com.google.firebase.messaging.q_2).b as RequestUrl).redacted()
            (primary as SocketSession).initStreams(name, streams)
            val listener = (primary as SocketSession).listener
            // Headers are sorted and sent to the listener on the main thread before readLoop runs
            // here. Any exception from these steps fails the session.
            val headerMap = response.headers.toSortedMap()
            MainThread.post(ListenerTask(12, listener, headerMap, false))
            (primary as SocketSession).readLoop()
        } catch (e: Exception) {
            (primary as SocketSession).fail(e)
        }
    }

    fun addToPostLayout(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, info: androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo) {
        val records = primary as KeyedMap<Any?, Any?>
        var record = records.get(holder) as androidx.recyclerview.widget.InfoRecord?
        if (record == null) {
            record = androidx.recyclerview.widget.InfoRecord.a()
            records.put(holder, record)
        }
        // Creates a record for the holder on first use, stores info in c and sets bit 8.
        // popFromLayoutStep reads bit 8 as the POST flag.
        record.c = info
        record.a = record.a or 8
    }

    override fun onCallFailed(call: PendingCall, e: IOException) {
        (primary as SocketSession).fail(e)
    }

    fun resetSpans() {
        val data = primary as IntArray?
        if (data != null) {
            // -1 marks a position with no span. The whole full-span list in secondary is dropped.
            Arrays.fill(data, -1)
        }
        secondary = null
    }

    fun ensureCapacity(position: Int) {
        val data = primary as IntArray?
        if (data == null) {
            // Example: with no table and position 3, the new array is max(3, 10) + 1 = 11 long,
            // filled with -1.
            val created = IntArray(Math.max(position, 10) + 1)
            primary = created
            Arrays.fill(created, -1)
            return
        }
        // Growth doubles from the current length until it passes position: 11 becomes 22, then 44
        // for position 30. Old entries are copied and the new tail is filled with -1.
        if (position >= data.size) {
            var length = data.size
            while (length <= position) {
                length *= 2
            }
            val grown = IntArray(length)
            primary = grown
            System.arraycopy(data, 0, grown, 0, data.size)
            Arrays.fill(grown, data.size, grown.size, -1)
        }
    }

    fun clearIndexCache() {
        (primary as SparseIntArray).clear()
    }

    fun shiftForInsert(start: Int, count: Int) {
        val data = primary as IntArray?
        if (data != null && start < data.size) {
            val end = start + count
            ensureCapacity(end)
            val grown = primary as IntArray
            // Example: size 20, start 5, count 3. Entries 5..16 move to 8..19, entries 17..19 fall
            // off the end, and 5..7 become -1.
            System.arraycopy(grown, start, grown, end, grown.size - start - count)
            Arrays.fill(primary as IntArray, start, end, -1)
            val items = secondary as ArrayList<androidx.recyclerview.widget.FullSpanItem>?
            if (items != null) {
                // Every full-span item at or after start moves up by count, so an item at 5 moves
                // to 8.
                for (i in items.size - 1 downTo 0) {
                    val item = (secondary as ArrayList<androidx.recyclerview.widget.FullSpanItem>)[i]
                    val position = item.a
                    if (position >= start) {
                        item.a = position + count
                    }
                }
            }
        }
    }

    fun shiftForRemoval(start: Int, count: Int) {
        val data = primary as IntArray?
        if (data != null && start < data.size) {
            val end = start + count
            ensureCapacity(end)
            val grown = primary as IntArray
            // Example: size 20, start 5, count 3. Entries 8..19 move to 5..16, and the last 3
            // slots become -1.
            System.arraycopy(grown, end, grown, start, grown.size - start - count)
            val shifted = primary as IntArray
            Arrays.fill(shifted, shifted.size - count, shifted.size, -1)
            val items = secondary as ArrayList<androidx.recyclerview.widget.FullSpanItem>?
            if (items != null) {
                // Iterating backwards keeps removeAt from skipping the next item. Items inside
                // start..end-1 are removed, and later ones move down by count.
                for (i in items.size - 1 downTo 0) {
                    val item = (secondary as ArrayList<androidx.recyclerview.widget.FullSpanItem>)[i]
                    val position = item.a
                    if (position >= start) {
                        if (position < end) {
                            (secondary as ArrayList<androidx.recyclerview.widget.FullSpanItem>).removeAt(i)
                        } else {
                            item.a = position - count
                        }
                    }
                }
            }
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: androidx.core.view.WindowInsetsWrapper
    ): androidx.core.view.WindowInsetsWrapper {
        val pager: ViewGroup = secondary as androidx.viewpager.widget.l_2
        // The insets are first applied to the pager itself. When applied.a.q() is true they are
        // returned unchanged, and no child sees them.
        val applied = androidx.core.view.ViewCompatWrapper.i(view, insets)
        if (applied.a.q()) {
            return applied
        }
        // The Rect starts from the pager's insets, and each side takes the minimum over every
        // child's result. If top is 48 and children return 48 and 0, top becomes 0.
        val rect = primary as Rect
        rect.left = applied.b()
        rect.top = applied.d()
        rect.right = applied.c()
        rect.bottom = applied.a()
        val childCount = pager.childCount
        for (i in 0 until childCount) {
            val childInsets = androidx.core.view.ViewCompatWrapper.b(pager.getChildAt(i), applied)
            rect.left = Math.min(childInsets.b(), rect.left)
            rect.top = Math.min(childInsets.d(), rect.top)
            rect.right = Math.min(childInsets.c(), rect.right)
            rect.bottom = Math.min(childInsets.a(), rect.bottom)
        }
        // Returns the applied insets with their four sides replaced by the Rect's values.
        return applied.f(rect.left, rect.top, rect.right, rect.bottom)
    }

    override fun onCancel() {
        // Dropping the sink means nothing can be sent through it until onListen runs again.
        primary = null
    }

    fun onSessionClosed(cameraId: String) {
        // Each registered state callback gets primary's SessionProxy as the session. The same
        // holds for onSessionConfigureFailed and onSessionConfigured below.
        for (callback in (secondary as AtomicHolder).value as List<CameraCaptureSession.StateCallback>) {
            callback.onClosed(primary as SessionProxy)
        }
    }

    fun onSessionConfigureFailed(cameraId: String) {
        for (callback in (secondary as AtomicHolder).value as List<CameraCaptureSession.StateCallback>) {
            callback.onConfigureFailed(primary as SessionProxy)
        }
    }

    fun onSessionConfigured(cameraId: String) {
        for (callback in (secondary as AtomicHolder).value as List<CameraCaptureSession.StateCallback>) {
            callback.onConfigured(primary as SessionProxy)
        }
    }

    fun onRequestFailed(reason: String?) {
        // The pending flag and its value are cleared before the callback is notified.
        val flag = primary as PendingFlag
        flag.active = false
        flag.value = null
        (secondary as TypefaceCallback).onFailed(reason)
    }

    fun onFontResult(result: FontResult) {
        val executor = secondary as CallbackExecutor
        val callback = primary as TypefaceCallback
        val status = result.status
        // Status 0 delivers the typeface. Any other status goes to the failure task. Both run
        // through the executor, not on the calling thread.
        if (status == 0) {
            val typeface = result.typeface
            executor.execute(CallbackTask(callback, 1, typeface))
            return
        }
        executor.execute(com.google.android.material.datepicker.g_2(status, 1, callback))
    }

    @Throws(CameraAccessException::class)
    fun openCamera(cameraId: String, callback: CameraDevice.StateCallback) {
        val threads = secondary as CameraThreads
        // A null manager throws NullPointerException at the !! below. The trace section ends in
        // finally even when openCamera throws CameraAccessException.
        val manager = (primary as ValueProvider).get() as CameraManager?
        val section = CameraIdFormat.describe(cameraId) + "#openCamera"
        try {
            Trace.beginSection(section)
            // API 28 and later use the executor overload, and older versions pass the handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val cameraManager = manager!!
                val executor = threads.executorLazy.value as Executor
                cameraManager.openCamera(cameraId, executor, callback)
            } else {
                val handler = threads.handler()
                manager!!.openCamera(cameraId, callback, handler)
            }
        } finally {
            Trace.endSection()
        }
    }

    fun popFromLayoutStep(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, flag: Int): androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo? {
        val records = primary as KeyedMap<Any?, Any?>
        val index = records.indexOfKey(holder)
        if (index >= 0) {
            val record = records.valueAt(index) as androidx.recyclerview.widget.InfoRecord?
            if (record != null) {
                val flags = record.a
                // Flag 4 returns b and flag 8 returns c, and only that flag's bit is cleared. It
                // returns null when the holder is absent or the bit is not set.
                if ((flags and flag) != 0) {
                    val remaining = flags and flag.inv()
                    record.a = remaining
                    val info = if (flag == 4) {
                        record.b
                    } else if (flag == 8) {
                        record.c
                    } else {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                    // The mask 0xc covers flags 4 and 8. For example, flags 12 minus 4 leaves 8
                    // and the record is kept. A later pop of 8 leaves 0, so the record is removed
                    // and its fields cleared.
                    if ((remaining and 0xc) == 0) {
                        records.removeAt(index)
                        record.a = 0
                        record.b = null
                        record.c = null
                        androidx.recyclerview.widget.InfoRecord.d.f(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    fun postResult(map: Map<*, *>?) {
        // Posts the result to the main looper, so the task runs on the main thread whatever thread
        // called this.
        Handler(Looper.getMainLooper()).post(TaskDispatcher(this, 7, map))
    }

    fun clearDisappearedFlag(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        val record = (primary as KeyedMap<Any?, Any?>).get(holder) as androidx.recyclerview.widget.InfoRecord?
        if (record == null) {
            return
        }
        // Clears only bit 1. A holder with no record is ignored.
        record.a = record.a and 1.inv()
    }

    fun removeHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        val changes = secondary as LongIndexedArray<Any?>
        var index = changes.size() - 1
        // Scans from the end and marks only the last entry matching the holder. The entry is not
        // shifted; its slot gets the DELETED sentinel, and garbage is set only if the slot was not
        // already deleted.
        while (index >= 0) {
            if (holder !== changes.valueAt(index)) {
                index--
                continue
            }
            val values = changes.values
            val deleted = Sentinels.DELETED
            if (values[index] !== deleted) {
                values[index] = deleted
                changes.garbage = true
            }
            break
        }
        // The holder's record is removed from the map and its fields cleared, whether or not a
        // matching entry was found above.
        val record = (primary as KeyedMap<Any?, Any?>).remove(holder) as androidx.recyclerview.widget.InfoRecord?
        if (record != null) {
            record.a = 0
            record.b = null
            record.c = null
            androidx.recyclerview.widget.InfoRecord.d.f(record)
        }
    }

    companion object {
        // Counts the groups of groupSize filled over count items, plus one when the next item would not fit.
        @JvmStatic
        fun countGroups(count: Int, groupSize: Int): Int {
            // For any positive groupSize, filled resets to 0 on reaching groupSize, so it never
            // ends at groupSize or more. The result is then count / groupSize: 7 items in groups
            // of 3 leave filled 1 and return 2. Only a groupSize of 0 or less takes the extra
            // group, e.g. count 2 with groupSize 0 returns 3.
            var filled = 0
            var groups = 0
            for (i in 0 until count) {
                filled++
                if (filled == groupSize) {
                    groups++
                    filled = 0
                } else if (filled > groupSize) {
                    groups++
                    filled = 1
                }
            }
            return if (filled + 1 > groupSize) {
                groups + 1
            } else {
                groups
            }
        }
    }
}
