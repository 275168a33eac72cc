/*
 * Runs one of twenty suspendable bodies in a single resumable state machine, picked by caseId. The
 * bodies cover list and map requests, draining a locked queue, sending to a sink, listener and
 * receiver registration tied to a producer's lifetime, sharing a flow into a buffer, camera
 * shutdown and open, a pruning processing queue, preference and file-store reads and updates,
 * directory watching, camera presence updates and a core variant reply. call casts the receiver
 * and builds a fresh instance through newInstance, which copies the captured arguments. It then
 * starts step with VoidResult.INSTANCE. Before each suspension point step stores a resume number
 * in label and spills the locals it needs into firstArg and secondArg, then returns
 * SuspendMarker.COROUTINE_SUSPENDED; a later resume enters through invokeSuspend and step branches
 * on label to continue.
 */
package app.camera

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import channels.BufferChannel
import channels.ClosedOutcome
import channels.ClosedSendError
import channels.FailedOutcome
import channels.OverflowMode
import channels.ProducerHandle
import channels.ProducerTask
import channels.SendOutcome
import channels.Sink
import cleanup.StopWatching
import compat.CountHolder
import compat.ReceiverCompat
import containers.ItemDeque
import containers.ListText
import continuation.Completion
import continuation.EmptyScopeContext
import core.Failure
import core.Outcome
import core.VoidResult
import corelock.CoreLock
import flow.BlockFlow
import flow.Collector
import flow.DataFlow
import flow.FailedCollector
import flow.FlowChannelSource
import flow.FlowDefaults
import flow.FlowLambda
import flow.FlowOps
import flow.FlowPredicate
import flow.FlowStep
import flow.LinkedFlow
import flow.PolicyCommandsLambda
import flow.ShareCommand
import flow.SharedBuffer
import flow.StartPolicies
import flow.StartPolicy
import flow.StateSource
import flowinternal.ChannelSource
import flowinternal.DiscardCollector
import flowinternal.OperatorFlow
import functions.Action1
import functions.Action2
import helpers.ChannelMaker
import helpers.ErrorCodes
import helpers.FutureAwait
import helpers.FutureBuilders
import helpers.ProducerClose
import helpers.StoreEdits
import ids.CameraIds
import ids.ErrorCode
import intrinsics.SuspendMarker
import layout.InfoTrackerHolder
import layoutbackend.InfoBackend
import listeners.ForwardingListener
import logging.Logger
import mapping.MappedFlow
import measure.InlineRunner
import measureapi.RegistrarHolder
import pipe.CameraOpenerHolder
import pipe.ClosableCamera
import pipe.CloseAllRequest
import pipe.ErrorKind
import pipe.OpenCallback
import pipe.OpenFailure
import pipe.OpenListener
import pipe.PipeBackend
import pipe.UnregisterAction
import plugin.CallArgs
import prefkeys.PrefKey
import prefs.PrefStoreHolder
import prefs.PrefWrite
import presence.PresenceSource
import queries.QueryStarter
import receivers.ForwardingReceiver
import refs.FlagRef
import refs.ValueRef
import replies.Reply
import results.ResultChecks
import runtime.SuspendBlock
import selection.ChosenClause
import selection.Selector
import app.session.DataState
import store.DirWatcher
import store.ErrorState
import store.FileStore
import store.FinalState
import store.StoreFinish
import store.StoreState
import store.StoreStep
import store.UnreadState
import store.UpdateMessage
import streams.CompositeOp
import sync.Lock
import tasks.LaunchMode
import tasks.PendingValue
import tasks.SettableValue
import tasks.TaskScope
import tasks.Tasks
import variants.VariantParser
import watching.ChangeListener
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspend block whose body is chosen by [caseId]; [label] records the point a suspended run resumes at.
 */
class SuspendAction : SuspendBlock, Action2 {
    /**
     * Resume point of the current run: 0 means the body has not started, and each case sets it
     * just before a call that may suspend. Any value a case does not expect makes step throw
     * IllegalStateException, so a resume that arrives before the first step is rejected.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and read by call, newInstance and step to pick the body. Values 0 to
     * 18 have their own branches; 19 and any other value reach the else branches, which run the
     * core-variant reply.
     */
    @JvmField
    val caseId: Int

    /**
     * Holds a captured argument for cases 0, 1, 6, 9, 10, 12, 13 and 19, or the receiver that
     * newInstance stores for cases 3, 4, 5, 7, 15, 17 and 18. step also reuses it as a spill slot
     * across suspensions (the lock in case 2, the iterator in case 8, the ValueRef in case 11, the
     * DataState in case 14, the StopWatching in case 16). Several cases null it before suspending
     * so the object it held is no longer referenced.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Holds a captured argument, or the receiver that newInstance stores for cases 11, 14 and 16.
     * step reuses it to keep the queue in case 2, the camera being awaited in case 8, the scope in
     * case 11, the collector in case 14 and the producer in case 16 across a suspension.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Set only by the constructors and never reassigned, so it carries the main captured object
     * for the whole run, for example the PendingQueue, PipeBackend, FileStore, File or Reply.
     */
    @JvmField
    val thirdArg: Any?

    constructor(host: RequestHost?, completion: Completion?, second: Any?, third: Any?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        // For cases 0 and 1 the host stays in firstArg; step passes it to
        // RequestHost.requestTarget to find where the request is submitted.
        firstArg = host
        secondArg = second
        thirdArg = third
    }

    /**
     * Used when the only capture is thirdArg (cases 2, 8, 11, 14 and 16). firstArg and secondArg
     * start null; newInstance fills one of them with the receiver, or step fills them while it
     * runs.
     */
    constructor(third: Any?, completion: Completion?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        thirdArg = third
    }

    /**
     * Two captures; for cases 3, 4, 5, 7, 17 and 18 newInstance then puts the receiver into
     * firstArg. case 6 also calls it directly to build the case-5 command handler with a null
     * completion.
     */
    constructor(second: Any?, third: Any?, completion: Completion?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        secondArg = second
        thirdArg = third
    }

    /**
     * Three captures, used by cases 6, 9, 10, 12, 13 and 19, where the receiver passed to call is
     * ignored.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Completion?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Pins caseId to 15. The block is kept as a SuspendBlock in thirdArg and cast back to Action2
     * in step when the UpdateMessage is built.
     */
    constructor(store: FileStore?, block: Action2?, completion: Completion?) : super(2, completion) {
        caseId = 15
        secondArg = store
        thirdArg = block as SuspendBlock?
    }

    /**
     * Entry point from Action2. Each branch casts the receiver to the type its case expects (a
     * wrong type throws ClassCastException), builds a new instance via newInstance so that label
     * and the spill slots start fresh, and runs step once with VoidResult.INSTANCE. The value
     * returned is the body's result, or COROUTINE_SUSPENDED if it suspended.
     */
    override fun call(receiver: Any?, completion: Any?): Any? {
        when (caseId) {
            0 -> {
                // For cases 0, 1, 2, 6, 8, 9, 10, 12 and 13 the scope is cast but not stored:
                // newInstance ignores it and builds only from the captured arguments.
                val scope = receiver as TaskScope?
                return (newInstance(completion as Completion?, scope) as SuspendAction).step(VoidResult.INSTANCE)
            }
            1 -> {
                val scope = receiver as TaskScope?
                return (newInstance(completion as Completion?, scope) as SuspendAction).step(VoidResult.INSTANCE)
            }
            2 -> {
                val scope = receiver as TaskScope?
                return (newInstance(completion as Completion?, scope) as SuspendAction).step(VoidResult.INSTANCE)
            }
            3 -> {
                val scope = receiver as TaskScope?
                return (newInstance(completion as Completion?, scope) as SuspendAction).step(VoidResult.INSTANCE)
            }
            4 -> {
                // Cases 4, 16 and 17 run as producer blocks; the handle is what they feed and what
                // ProducerClose.waitForClose watches.
                val producer = receiver as ProducerHandle?
                return (newInstance(completion as Completion?, producer) as SuspendAction).step(VoidResult.INSTANCE)
            }
            5 -> {
                // Case 5 receives each ShareCommand that case 6's command flow delivers to the
                // handler it builds.
                val command = receiver as ShareCommand?
                return (newInstance(completion as Completion?, command) as SuspendAction).step(VoidResult.INSTANCE)
            }
            6 -> {
                val scope = receiver as TaskScope?
                return (newInstance(completion as Completion?, scope) as SuspendAction).step(VoidResult.INSTANCE)
            }
            7 -> {
                val scope = receiver as TaskScope?
                return (newInstance(completion as Completion?, scope) as SuspendAction).step(VoidResult.INSTANCE)
            }
            8 -> {
                val scope = receiver as TaskScope?
                return (newInstance(completion as Completion?, scope) as SuspendAction).step(VoidResult.INSTANCE)
            }
            9 -> {
                val scope = receiver as TaskScope?
                return (newInstance(completion as Completion?, scope) as SuspendAction).step(VoidResult.INSTANCE)
            }
            10 -> {
                val scope = receiver as TaskScope?
                return (newInstance(completion as Completion?, scope) as SuspendAction).step(VoidResult.INSTANCE)
            }
            11 -> {
                val scope = receiver as TaskScope?
                return (newInstance(completion as Completion?, scope) as SuspendAction).step(VoidResult.INSTANCE)
            }
            12 -> {
                val scope = receiver as TaskScope?
                return (newInstance(completion as Completion?, scope) as SuspendAction).step(VoidResult.INSTANCE)
            }
            13 -> {
                val scope = receiver as TaskScope?
                return (newInstance(completion as Completion?, scope) as SuspendAction).step(VoidResult.INSTANCE)
            }
            14 -> {
                // Case 14 receives the downstream collector, which newInstance stores in
                // secondArg.
                val collector = receiver as Collector?
                return (newInstance(completion as Completion?, collector) as SuspendAction).step(VoidResult.INSTANCE)
            }
            15 -> {
                val scope = receiver as TaskScope?
                return (newInstance(completion as Completion?, scope) as SuspendAction).step(VoidResult.INSTANCE)
            }
            16 -> {
                val producer = receiver as ProducerHandle?
                return (newInstance(completion as Completion?, producer) as SuspendAction).step(VoidResult.INSTANCE)
            }
            17 -> {
                val producer = receiver as ProducerHandle?
                return (newInstance(completion as Completion?, producer) as SuspendAction).step(VoidResult.INSTANCE)
            }
            18 -> {
                // Case 18 receives the emitted camera list, which newInstance stores in firstArg
                // for logging and for presence.update.
                val cameras = receiver as List<*>?
                return (newInstance(completion as Completion?, cameras) as SuspendAction).step(VoidResult.INSTANCE)
            }
            else -> {
                // caseId 19, and any value above 18, takes this path, and newInstance builds it as
                // case 19.
                val scope = receiver as TaskScope?
                return (newInstance(completion as Completion?, scope) as SuspendAction).step(VoidResult.INSTANCE)
            }
        }
    }

    /**
     * Copies the captured first, second and third arguments into a new instance bound to the given
     * completion, keeping the same caseId. The receiver is stored in firstArg for cases 3, 4, 5,
     * 7, 15, 17 and 18, in secondArg for cases 11, 14 and 16, and dropped for the rest.
     */
    override fun newInstance(completion: Completion?, receiver: Any?): Completion {
        when (caseId) {
            0 -> return SuspendAction(firstArg as RequestHost?, completion, secondArg as List<*>?, thirdArg as ListOptions?, 0)
            1 -> return SuspendAction(firstArg as RequestHost?, completion, secondArg as MapTarget?, thirdArg as Map<*, *>?, 1)
            // The three-argument constructor puts the queue in thirdArg, which is where case 2 of
            // step reads it on the first pass.
            2 -> return SuspendAction(thirdArg as PendingQueue?, completion, 2)
            3 -> {
                val action = SuspendAction(secondArg as Sink?, thirdArg, completion, 3)
                action.firstArg = receiver
                return action
            }
            4 -> {
                val action = SuspendAction(secondArg as InfoTrackerHolder?, thirdArg as Activity?, completion, 4)
                action.firstArg = receiver
                return action
            }
            5 -> {
                val action = SuspendAction(secondArg as DataFlow?, thirdArg as SharedBuffer?, completion, 5)
                action.firstArg = receiver
                return action
            }
            6 -> return SuspendAction(firstArg as StartPolicy?, secondArg as DataFlow?, thirdArg as SharedBuffer?, completion, 6)
            7 -> {
                val action = SuspendAction(secondArg as Collector?, thirdArg as ChannelSource?, completion, 7)
                action.firstArg = receiver
                return action
            }
            8 -> return SuspendAction(thirdArg as PipeBackend?, completion, 8)
            9 -> return SuspendAction(firstArg as com.google.firebase.messaging.x_2?, secondArg as String?, thirdArg as OpenListener?, completion, 9)
            10 -> return SuspendAction(firstArg as CameraOpenerHolder?, secondArg as String?, thirdArg as OpenCallback?, completion, 10)
            11 -> {
                val action = SuspendAction(thirdArg as com.google.firebase.messaging.q_2?, completion, 11)
                action.secondArg = receiver
                return action
            }
            12 -> return SuspendAction(firstArg as PrefStoreHolder?, secondArg as PrefKey?, thirdArg as Long?, completion, 12)
            13 -> return SuspendAction(firstArg as RegistrarHolder?, secondArg as Uri?, thirdArg as InputEvent?, completion, 13)
            14 -> {
                val action = SuspendAction(thirdArg as FileStore?, completion, 14)
                action.secondArg = receiver
                return action
            }
            15 -> {
                // Goes through the dedicated FileStore constructor so caseId is set to 15 again
                // and the block keeps its SuspendBlock form.
                val action = SuspendAction(secondArg as FileStore?, (thirdArg as SuspendBlock?) as Action2?, completion)
                action.firstArg = receiver
                return action
            }
            16 -> {
                val action = SuspendAction(thirdArg as File?, completion, 16)
                action.secondArg = receiver
                return action
            }
            17 -> {
                val action = SuspendAction(secondArg as Action1?, thirdArg as Context?, completion, 17)
                action.firstArg = receiver
                return action
            }
            18 -> {
                val action = SuspendAction(secondArg as PresenceSource?, thirdArg as FlagRef?, completion, 18)
                action.firstArg = receiver
                return action
            }
            else -> return SuspendAction(firstArg as CallArgs?, secondArg as VariantParser?, thirdArg as Reply?, completion, 19)
        }
    }

    /** The raw result (a value, or a failure) goes to step. */
    override fun invokeSuspend(result: Result<Any?>): Any? = step(result.fold({ it }, { ResultChecks.failureOf(it) }))

    /**
     * result is either the value a suspended call resumed with or a Failure wrapper;
     * ResultChecks.throwIfFailed rethrows the wrapped error before a case uses it. On the first
     * pass result is VoidResult.INSTANCE from call.
     */
    override fun step(result: Any?): Any? {
        val kind = this.caseId
        // Cases 10 and 11 return this value, which stays null on their normal completion paths.
        var noValue: Any? = null
        when (kind) {
            // Submits the list with its options through the host's request target and waits on the
            // SettableValue it returns. The value the wait produces is the result of the block.
            0 -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwIfFailed(result)
                    // Resuming at label 1 means the awaited value has arrived, so the resumed
                    // result itself is returned.
                    outcome = result
                } else {
                    ResultChecks.throwIfFailed(result)
                    val pending = RequestHost.requestTarget(firstArg as RequestHost).submitList(secondArg as List<*>?, thirdArg as ListOptions?)
                    label = 1
                    // awaitResult hands back the value at once if it is already set, otherwise
                    // COROUTINE_SUSPENDED. label is already 1, so a later resume lands in the
                    // branch above.
                    val awaited = (pending as SettableValue).awaitResult(this)
                    // Either way outcome ends up equal to awaited: if awaited is the marker,
                    // outcome already holds it.
                    if (awaited !== outcome) {
                        outcome = awaited
                    }
                }
                return outcome
            }
            // Same shape as case 0, but submits a map to a MapTarget through submitMap and returns
            // its awaited value.
            1 -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwIfFailed(result)
                    outcome = result
                } else {
                    ResultChecks.throwIfFailed(result)
                    val pending = RequestHost.requestTarget(firstArg as RequestHost).submitMap(secondArg as MapTarget?, thirdArg as Map<*, *>?)
                    label = 1
                    val awaited = (pending as SettableValue).awaitResult(this)
                    if (awaited !== outcome) {
                        outcome = awaited
                    }
                }
                return outcome
            }
            // Takes the queue's mutex, removes every pending item, then releases the mutex and
            // returns Unit.
            2 -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                val queue: PendingQueue
                val lock: Lock
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    queue = secondArg as PendingQueue
                    lock = firstArg as Lock
                    ResultChecks.throwIfFailed(result)
                } else {
                    ResultChecks.throwIfFailed(result)
                    queue = thirdArg as PendingQueue
                    lock = queue.mutex
                    // Lock and queue are spilled before acquire, because a suspended acquire
                    // resumes at label 1 with these locals gone; they are read back from firstArg
                    // and secondArg there.
                    firstArg = lock
                    secondArg = queue
                    label = 1
                    // When acquire does not suspend, the lock is already held and the drain below
                    // runs in this same pass.
                    if (lock.acquire(this) === outcome) {
                        return outcome
                    }
                }
                // Empties the pending queue while holding the lock.
                try {
                    while (!queue.pending.isEmpty()) {
                        val item = queue.pending.poll() as PendingItem?
                    }
                } finally {
                    // Runs even if polling throws, so the mutex is not left held. null is passed
                    // as the owner.
                    lock.release(null)
                }
                outcome = VoidResult.INSTANCE
                return outcome
            }
            // Sends thirdArg into the sink and reports the result as a SendOutcome instead of
            // throwing a send error. Example: sendValue throws, failure is set, sent becomes a
            // Failure, and the return value is SendOutcome(ClosedOutcome(error)); a normal send
            // returns SendOutcome(VoidResult.INSTANCE).
            3 -> {
                var done: Any? = VoidResult.INSTANCE
                val scope = firstArg as TaskScope?
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                var failure: Throwable? = null
                // The labelled do-while(false) gives both the first pass and the resume path one
                // exit to the shared result code below.
                sending@ do {
                    if (state != 0) {
                        if (state != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        try {
                            // On resume a failed send is captured as failure rather than thrown,
                            // so it takes the same ClosedOutcome path as a send that throws at
                            // once.
                            ResultChecks.throwIfFailed(result)
                        } catch (e: Throwable) {
                            failure = e
                            break@sending
                        }
                    } else {
                        // This check is outside the try, so a failure passed to the first pass
                        // propagates instead of becoming a ClosedOutcome.
                        ResultChecks.throwIfFailed(result)
                        val sink = secondArg as Sink
                        val element = thirdArg
                        try {
                            // The scope taken from firstArg is no longer needed, so the slot is
                            // cleared before the send can suspend.
                            firstArg = null
                            label = 1
                            if (sink.sendValue(this, element) === outcome) {
                                return outcome
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break@sending
                        }
                    }
                } while (false)
                val sent: Any? = if (failure == null) done else ResultChecks.failureOf(failure)
                if (sent is Failure) {
                    val error = Outcome.errorOf(sent)
                    done = ClosedOutcome(error)
                }
                outcome = SendOutcome(done)
                return outcome
            }
            // Registers a ForwardingListener for the activity with the holder's InfoBackend, so
            // updates reach the producer, then suspends until the producer closes. It returns Unit
            // after that.
            4 -> {
                val holder = secondArg as InfoTrackerHolder
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwIfFailed(result)
                } else {
                    ResultChecks.throwIfFailed(result)
                    val producer = firstArg as ProducerHandle?
                    val listener = ForwardingListener(2, producer)
                    (holder.backend as InfoBackend).register(thirdArg as Activity?, InlineRunner(0), listener)
                    // This object is what ProducerClose.waitForClose is given to run alongside the
                    // producer's close. It is built from the same holder and listener that were
                    // just registered.
                    val unregister = androidx.fragment.app.o_2(holder, 1, listener)
                    label = 1
                    if (ProducerClose.waitForClose(producer, unregister, this) === outcome) {
                        return outcome
                    }
                }
                outcome = VoidResult.INSTANCE
                return outcome
            }
            // Handles one ShareCommand against the shared buffer. START collects the upstream
            // DataFlow into the buffer and suspends until that collection ends. STOP does nothing
            // here. STOP_AND_RESET_REPLAY_CACHE moves buffer positions under the buffer's monitor.
            5 -> {
                val buffer = thirdArg as SharedBuffer
                val command = firstArg as ShareCommand?
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwIfFailed(result)
                } else {
                    ResultChecks.throwIfFailed(result)
                    // A null command throws NullPointerException here, before any branch runs.
                    when (command!!) {
                        ShareCommand.START -> {
                            val source = secondArg as DataFlow
                            // The command is not needed after collection starts, so the slot is
                            // cleared before collectTo may suspend.
                            firstArg = null
                            label = 1
                            if (source.collectTo(buffer, this) === outcome) {
                                return outcome
                            }
                        }
                        ShareCommand.STOP -> {
                        }
                        ShareCommand.STOP_AND_RESET_REPLAY_CACHE -> synchronized(buffer) {
                            // The first and third positions both become head plus bufferSize, and
                            // the last becomes head plus bufferSize plus queueSize, with
                            // minCollectorIndex unchanged. Example: head 10, bufferSize 3 and
                            // queueSize 2 give (13, minCollectorIndex, 13, 15).
                            buffer.updateBuffer(
                                buffer.head() + buffer.bufferSize,
                                buffer.minCollectorIndex,
                                buffer.head() + buffer.bufferSize,
                                buffer.head() + buffer.bufferSize + buffer.queueSize,
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                outcome = VoidResult.INSTANCE
                return outcome
            }
            // Starts sharing the source into the buffer according to the StartPolicy. IMMEDIATE
            // collects at once (label 1). DEFERRED first waits for the subscriber count to satisfy
            // a predicate (label 2) and then collects (label 3). Any other policy turns the
            // subscriber counts into a stream of commands run by a case-5 handler (label 4).
            6 -> {
                var done: Any? = VoidResult.INSTANCE
                val source = secondArg as DataFlow
                val buffer = thirdArg as SharedBuffer
                val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    // Labels 1, 3 and 4 each follow a collection that has finished, so resuming
                    // there just returns Unit. Label 2 falls through to start collecting.
                    if (state == 1) {
                        ResultChecks.throwIfFailed(result)
                        return done
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultChecks.throwIfFailed(result)
                        return done
                    }
                    ResultChecks.throwIfFailed(result)
                } else {
                    ResultChecks.throwIfFailed(result)
                    val policy = firstArg as StartPolicy?
                    if (policy === StartPolicies.IMMEDIATE) {
                        label = 1
                        // Returns the marker if the collection suspended; otherwise it finished in
                        // this pass and Unit is returned.
                        if (source.collectTo(buffer, this) === suspended) {
                            val outcome = suspended
                            return outcome
                        }
                        return done
                    }
                    if (policy !== StartPolicies.DEFERRED) {
                        val counts = buffer.subscriberCount()
                        // Maps the policy to a command stream built over the buffer's subscriber
                        // counts. It is wrapped twice through FlowOps.wrap after being linked with
                        // FlowLambda.
                        val commands = PolicyCommandsLambda(policy, null)
                        val defaultValue = FlowDefaults.DEFAULT
                        val emptyContext = EmptyScopeContext.INSTANCE
                        val overflow = OverflowMode.SUSPEND
                        val commandFlow = OperatorFlow(commands, counts, emptyContext, -2, overflow)
                        val stepLambda = FlowLambda(2, null, 0)
                        val wrapped = FlowOps.wrap(FlowOps.wrap(LinkedFlow(commandFlow, stepLambda)))
                        // The handler is a case-5 SuspendAction carrying the source and buffer.
                        // Per the call branch for case 5, its receiver is the ShareCommand to
                        // apply.
                        val commandAction = SuspendAction(source, buffer, null, 5)
                        label = 4
                        val blockFlow = BlockFlow(commandAction, null as Completion?)
                        // Every value of the combined flow is collected into DiscardCollector, so
                        // only the side effects of the commands matter.
                        var collected: Any? = FlowOps.withBuffer(OperatorFlow(blockFlow, wrapped, emptyContext, -2, overflow), 0)
                            .collectTo(DiscardCollector.INSTANCE, this)
                        if (collected !== suspended) {
                            collected = done
                        }
                        // Both checks reduce to this: return the marker if collectTo suspended,
                        // otherwise return Unit.
                        if ((if (collected !== suspended) done else collected) === suspended) {
                            val outcome = suspended
                            return outcome
                        }
                        return done
                    }
                    val counts = buffer.subscriberCount()
                    val predicate = FlowPredicate(2, null, 0)
                    label = 2
                    // Suspends until the counts satisfy FlowPredicate. When the condition holds at
                    // once, execution goes straight on to collecting at label 3.
                    if (FlowOps.awaitFirst(counts, predicate, this) === suspended) {
                        val outcome = suspended
                        return outcome
                    }
                }
                label = 3
                if (source.collectTo(buffer, this) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            // Launches a ProducerTask in a child context of the scope and then emits everything it
            // produces into the collector. The task runs ScopeAction(source, 5) and writes into a
            // new channel. Returns Unit, or the marker if emitting suspends.
            7 -> {
                var done: Any? = VoidResult.INSTANCE
                val scope = firstArg as TaskScope?
                val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwIfFailed(result)
                } else {
                    ResultChecks.throwIfFailed(result)
                    val collector = secondArg as Collector?
                    val source = thirdArg as ChannelSource
                    val sourceContext = source.context
                    val capacity = source.capacity
                    // A source capacity of -3 is passed to the channel as -2; any other value goes
                    // through unchanged. Example: -3 becomes -2, while 64 stays 64.
                    val channelCapacity = if (capacity == -3) -2 else capacity
                    val overflow = source.overflow
                    val start = LaunchMode.ATOMIC
                    val producerBlock = ScopeAction(source, null, 5)
                    val channel = ChannelMaker.create(channelCapacity, overflow, null, 4)
                    // The producer's context comes from Tasks.childContext of the collecting scope
                    // merged with the source's own context.
                    val producerContext = Tasks.childContext(scope, sourceContext)
                    val producer = ProducerTask(producerContext, channel)
                    // Started with LaunchMode.ATOMIC, with the producer as both the receiver and
                    // the owner of the block.
                    producer.begin(start, producer, producerBlock)
                    // The scope is not needed after the producer starts, so the slot is cleared
                    // before emitting can suspend.
                    firstArg = null
                    label = 1
                    val emitted = FlowOps.emitAllFrom(collector, producer, true, this)
                    if ((if (emitted !== suspended) done else emitted) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Shuts the backend down. It first waits for each active camera to report closure
            // (label 1), logging a warning when a wait returns false. It then completes the
            // owner's closedSignal, queues a CloseAllRequest and waits for that request to
            // complete (label 2). Resuming at label 2 returns Unit.
            8 -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                val cameras: Iterator<*>
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultChecks.throwIfFailed(result)
                        val done = VoidResult.INSTANCE
                        return done
                    }
                    // On resume the camera that was being awaited and the iterator positioned
                    // after it come back from the spill slots, so the loop continues with the next
                    // camera.
                    val camera = secondArg as ClosableCamera?
                    cameras = firstArg as Iterator<*>
                    ResultChecks.throwIfFailed(result)
                    // The resumed value is the Boolean result of awaitClosed for the camera in
                    // secondArg.
                    if (!(result as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from $camera!")
                    }
                } else {
                    ResultChecks.throwIfFailed(result)
                    val backend = thirdArg as PipeBackend
                    val active: Set<*>
                    // Only the set reference is read under backend.lock; the awaits below run
                    // after the lock is released.
                    synchronized(backend.lock) {
                        active = backend.activeCameras
                    }
                    cameras = active.iterator()
                }
                while (cameras.hasNext()) {
                    val camera = cameras.next() as ClosableCamera
                    Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $camera")
                    // Saved before awaitClosed because a suspension here resumes at label 1 and
                    // needs both to continue the loop.
                    firstArg = cameras
                    secondArg = camera
                    label = 1
                    val closed = camera.awaitClosed(this)
                    if (closed === outcome) {
                        return outcome
                    }
                    if (!(closed as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from $camera!")
                    }
                }
                Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
                val closer = (thirdArg as PipeBackend).closer
                val done = VoidResult.INSTANCE
                (closer.owner.state.closedSignal as SettableValue).complete(done)
                val request = CloseAllRequest()
                val requestDone = request.done
                // offer does not suspend. If it yields a FailedOutcome, the request never reached
                // the queue.
                if ((closer.requests.queue as BufferChannel).offer(request) is FailedOutcome) {
                    Log.e("CXCP", "Camera close all request failed!")
                    // Completing the request's done value here lets the wait below finish instead
                    // of waiting on a request that was never queued.
                    requestDone.complete(done)
                }
                // The iterator and the last camera are dropped before the final wait, which
                // resumes at label 2 and needs neither.
                firstArg = null
                secondArg = null
                label = 2
                val awaited = requestDone.awaitResult(this)
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                if (awaited === outcome) {
                    return outcome
                }
                outcome = VoidResult.INSTANCE
                return outcome
            }
            // Collects the FlowChannelSource reached through firstArg into a FlowStep built from
            // the camera id and the listener. Returns Unit once collection ends.
            9 -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwIfFailed(result)
                } else {
                    ResultChecks.throwIfFailed(result)
                    val source: ChannelSource = (firstArg as com.google.firebase.messaging.x_2).e as FlowChannelSource
                    val cameraId = secondArg as String?
                    val listener = thirdArg as OpenListener?
                    val flowStep = FlowStep(cameraId, 4, listener)
                    label = 1
                    if (source.collectTo(flowStep, this) === outcome) {
                        return outcome
                    }
                }
                outcome = VoidResult.INSTANCE
                return outcome
            }
            // Asks the holder's opener to open the camera with the callback. An Exception from
            // openCamera, or a failure passed in on resume, is logged. When ErrorCodes.codeOf
            // gives a non-zero code, callback.onError also receives an OpenFailure of kind
            // CAMERA2_EXCEPTION; a zero code is only logged. Example: code 3 gives onError(null,
            // OpenFailure(CAMERA2_EXCEPTION, ErrorCode(3), error, 2)).
            10 -> {
                val callback = thirdArg as OpenCallback
                val cameraId = secondArg as String?
                val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                val error: Exception
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultChecks.throwIfFailed(result)
                        // A resume without failure returns noValue; throwIfFailed throwing sends
                        // the failure to the shared error handling below.
                        return noValue
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    ResultChecks.throwIfFailed(result)
                    try {
                        val opener = (firstArg as CameraOpenerHolder).opener as CompositeOp
                        // label is set before openCamera so a resume at label 1 is accepted.
                        label = 1
                        opener.openCamera(cameraId, callback)
                        if (VoidResult.INSTANCE === suspended) {
                            noValue = SuspendMarker.COROUTINE_SUSPENDED
                        }
                        return noValue
                    } catch (e: Exception) {
                        error = e
                    }
                }
                Log.w("CXCP", "Failed to open " + CameraIds.describe(cameraId), error)
                val code = ErrorCodes.codeOf(error)
                // Only a non-zero code reaches the callback; with 0 the failure is visible only in
                // the log line above.
                if (code != 0) {
                    val errorKind = ErrorKind.CAMERA2_EXCEPTION
                    val errorCode = ErrorCode(code)
                    callback.onError(null, OpenFailure(errorKind, errorCode, error, 2))
                }
                ErrorCodes.codeOf(error)
                return noValue
            }
            // Runs the processing loop for the queue in thirdArg for as long as the scope stays
            // active. Each turn selects between a value from the channel behind queue.f (handled
            // by ValueAction 9) and, when one is set, the completion of the current job (JobAction
            // 3). When items are waiting and no job is current, the next item is started as an
            // async ScopeAction(queue, item, 13).
            11 -> {
                val queue = thirdArg as com.google.firebase.messaging.q_2
                val items = queue.g as ItemDeque
                val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                var failure: Throwable? = null
                // The nested labelled do-while(false) blocks give each exit its own log line
                // before the shared tail. A plain failure logs an error and keeps failure.
                // CancellationException logs that the scope was cancelled. A cancelled job logs
                // the item it could not process. An inactive scope just exits. The last three
                // clear failure before the tail.
                finished@ do {
                    drained@ do {
                        var item: Any? = null
                        jobCancelled@ do {
                            scopeCancelled@ do {
                                failed@ do {
                                    val scope: TaskScope
                                    val current: ValueRef
                                    if (state != 0) {
                                        if (state != 1) {
                                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        }
                                        // On resume the job slot and the scope come back from the
                                        // spill slots; a CancellationException in the resumed
                                        // result counts as scope cancellation, not as a failure.
                                        current = firstArg as ValueRef
                                        scope = secondArg as TaskScope
                                        try {
                                            ResultChecks.throwIfFailed(result)
                                        } catch (e: CancellationException) {
                                            break@scopeCancelled
                                        } catch (e: Throwable) {
                                            failure = e
                                            break@failed
                                        }
                                        // A new item is started only when none is running:
                                        // current.element must be null. Only one job from this
                                        // loop is current at a time.
                                        if (!items.isEmpty() && current.element == null) {
                                            item = items.first()
                                            val job = Tasks.startAsync(scope, null, null, ScopeAction(queue, item, null, 13), 3)
                                            // If the job is already cancelled, the item stays at
                                            // the head of items and the loop ends through the
                                            // job-cancelled exit.
                                            if (job.isCancelled()) {
                                                break@jobCancelled
                                            }
                                            // The item leaves the deque only after its job started
                                            // without being cancelled, and the job becomes the
                                            // current one.
                                            items.removeFirst()
                                            current.element = job
                                        }
                                    } else {
                                        ResultChecks.throwIfFailed(result)
                                        scope = secondArg as TaskScope
                                        // A fresh ValueRef with no job starts the first pass.
                                        current = ValueRef()
                                    }
                                    while (true) {
                                        if (!Tasks.isActive(scope)) {
                                            break@drained
                                        }
                                        val selected: Any?
                                        try {
                                            val stateField = Selector.stateUpdater
                                            // The selector is built on this continuation's
                                            // context; a null context throws NullPointerException
                                            // here.
                                            val selector = Selector(context!!)
                                            selector.register((queue.f as BufferChannel).receiveClause(), ValueAction(queue, null, 9))
                                            val pending = current.element as PendingValue?
                                            if (pending != null) {
                                                // The job's completion is raced against the channel
                                                // only while a job is current.
                                                selector.register(pending.onAwaitClause(), JobAction(current, null, 3))
                                            }
                                            // Scope and job slot are spilled before the selection,
                                            // which may suspend and resume at label 1.
                                            secondArg = scope
                                            firstArg = current
                                            label = 1
                                            // If a clause was already chosen when the clauses were
                                            // registered, the result is completed at once;
                                            // otherwise the selector waits and may return the
                                            // marker.
                                            selected = if (Selector.stateUpdater.get(selector) is ChosenClause) {
                                                selector.completeSelected(this)
                                            } else {
                                                selector.awaitSelection(this)
                                            }
                                        } catch (e: CancellationException) {
                                            break@scopeCancelled
                                        } catch (e: Throwable) {
                                            failure = e
                                            // This unlabelled break leaves the while loop and
                                            // reaches the error log, the same as break@failed.
                                            break
                                        }
                                        if (selected === suspended) {
                                            return suspended
                                        }
                                        if (!items.isEmpty() && current.element == null) {
                                            item = items.first()
                                            val job = Tasks.startAsync(scope, null, null, ScopeAction(queue, item, null, 13), 3)
                                            if (job.isCancelled()) {
                                                break@jobCancelled
                                            }
                                            items.removeFirst()
                                            current.element = job
                                        }
                                    }
                                } while (false)
                                Log.e("CXCP", "Encountered exception during processing", failure)
                                break@finished
                            } while (false)
                            Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                            break@drained
                        } while (false)
                        Log.i("CXCP", "Unable to process $item due to Job cancellation")
                    } while (false)
                    failure = null
                } while (false)
                // Runs on every exit with the final failure value, null unless an unexpected error
                // occurred, before that error is rethrown.
                com.google.firebase.messaging.q_2.h(queue, failure)
                if (failure != null) {
                    throw failure
                }
                return noValue
            }
            // Writes the Long under the key into the holder's store through StoreEdits.perform and
            // returns the value the edit produced. If perform suspends, the value delivered on
            // resume at label 1 is returned instead.
            12 -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwIfFailed(result)
                    outcome = result
                } else {
                    ResultChecks.throwIfFailed(result)
                    val store = (firstArg as PrefStoreHolder).store
                    val key = secondArg as PrefKey?
                    val value = thirdArg as Long?
                    val write = PrefWrite(key, value, null, 0)
                    label = 1
                    val edited = StoreEdits.perform(store, write, this)
                    if (edited !== outcome) {
                        outcome = edited
                    }
                }
                return outcome
            }
            // Registers a source with the holder's registrar using the Uri and InputEvent,
            // suspending until registerSource finishes. Returns Unit.
            13 -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwIfFailed(result)
                } else {
                    ResultChecks.throwIfFailed(result)
                    val registrar = (firstArg as RegistrarHolder).registrar
                    val uri = secondArg as Uri?
                    val event = thirdArg as InputEvent?
                    label = 1
                    if (registrar.registerSource(uri, event, this) === outcome) {
                        return outcome
                    }
                }
                outcome = VoidResult.INSTANCE
                return outcome
            }
            // Reads the store's current state by running StoreStep 2 in the store's scope context
            // (label 1). A DataState has its value emitted to the collector first (label 2). The
            // store's state flow is then run through the chain built below and collected into the
            // same collector (label 3). Resuming at label 3 returns Unit.
            14 -> {
                var done: Any? = VoidResult.INSTANCE
                val store = thirdArg as FileStore
                val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                lateinit var collector: Collector
                var storeState: StoreState? = null
                readState@ do {
                    val read: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                ResultChecks.throwIfFailed(result)
                                return done
                            }
                            // Resuming after the emit at label 2 restores the DataState so the
                            // chain below starts from it.
                            storeState = firstArg as DataState?
                            collector = secondArg as Collector
                            ResultChecks.throwIfFailed(result)
                            break@readState
                        }
                        collector = secondArg as Collector
                        ResultChecks.throwIfFailed(result)
                        read = result
                    } else {
                        ResultChecks.throwIfFailed(result)
                        collector = secondArg as Collector
                        // The collector is spilled before the read, because a suspension there
                        // resumes at label 1 and reads it back.
                        secondArg = collector
                        label = 1
                        // Tasks.runIn runs the read with the store scope's coroutine context and
                        // returns the state or the marker.
                        read = Tasks.runIn(store.scope.coroutineContext, StoreStep(store, null, 2), this)
                        if (read === suspended) {
                            val outcome = suspended
                            return outcome
                        }
                    }
                    storeState = read as StoreState?
                    if (storeState is DataState) {
                        val data = storeState
                        val value = data.value
                        secondArg = collector
                        // The DataState is spilled because the chain below is seeded with it after
                        // a possible suspension in emitValue.
                        firstArg = data
                        label = 2
                        if (collector.emitValue(value, this) === suspended) {
                            val outcome = suspended
                            return outcome
                        }
                    } else {
                        // An unread state at this point is treated as an internal error and ends
                        // the collection with IllegalStateException.
                        if (storeState is UnreadState) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (storeState is ErrorState) {
                            // A stored error is rethrown to the collector's caller instead of
                            // emitting anything.
                            throw storeState.error
                        }
                        if (storeState is FinalState) {
                            // A final state ends the collection without emitting.
                            return done
                        }
                    }
                } while (false)
                val stateFlow = store.stateHolder.flow as StateSource
                val readStep = StoreStep(store, null, 0)
                val linked = LinkedFlow(readStep, stateFlow)
                val flowLambda = FlowLambda(2, null, 6)
                val composite = CompositeOp(17, linked, flowLambda, false)
                // The chain is seeded with the state just read: the DataState, or another state
                // type that passed none of the checks above.
                val valueAction = ValueAction(storeState, null, 12)
                val linkedValues = LinkedFlow(composite, valueAction)
                val mapped = MappedFlow(11, linkedValues)
                val finish = StoreFinish(store, null)
                // StoreFinish wraps the mapped flow as the last stage, built with the store.
                val finalFlow = CompositeOp(15, mapped, finish, false)
                secondArg = null
                firstArg = null
                label = 3
                // A FailedCollector's stored error is thrown instead of collecting into it.
                if (collector is FailedCollector) {
                    throw (collector as FailedCollector).error
                }
                val collected = finalFlow.collectTo(collector, this)
                if ((if (collected !== suspended) done else collected) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            // Sends an update to the store's actor and returns the reply. The UpdateMessage
            // carries the block, a fresh SettableValue, the current state and the caller's scope
            // context. The result is whatever is later set into that reply, or the marker while
            // waiting.
            15 -> {
                val store = secondArg as FileStore
                val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                var awaited: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwIfFailed(result)
                    awaited = result
                } else {
                    ResultChecks.throwIfFailed(result)
                    val scope = firstArg as TaskScope
                    val reply = SettableValue()
                    val current = store.stateHolder.current()
                    val block = thirdArg as SuspendBlock?
                    val scopeContext = scope.coroutineContext
                    val message = UpdateMessage(block as Action2?, reply, current, scopeContext)
                    val actor = store.actor
                    // offer does not suspend; its outcome is checked at once.
                    val sent = (actor.d as BufferChannel).offer(message)
                    if (sent is ClosedOutcome) {
                        val cause = sent.cause
                        // A channel closed with a cause rethrows that cause; a channel closed
                        // without one throws ClosedSendError.
                        throw cause ?: ClosedSendError("Channel was closed normally")
                    }
                    if (sent is FailedOutcome) {
                        throw IllegalStateException("Check failed.")
                    }
                    // Only the sender that moves the counter up from 0 launches ScopeAction(actor,
                    // 21) in the actor's scope. Example: counter 0 means this call launches it and
                    // leaves the counter at 1; the next sender sees 1 and does not launch.
                    if (((actor.e as CountHolder).value as AtomicInteger).getAndIncrement() == 0) {
                        Tasks.startLaunch(actor.b as TaskScope, null, null, ScopeAction(actor, null, 21), 3)
                    }
                    label = 1
                    awaited = reply.awaitResult(this)
                    if (awaited === suspended) {
                        awaited = suspended
                    }
                }
                return awaited
            }
            // Watches the file's parent directory and reports changes to the producer. It sends
            // one initial Unit (label 1), then suspends until the producer closes (label 2); a
            // CloseAction built around the StopWatching handle runs alongside that close.
            16 -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                val producer: ProducerHandle?
                val release: StopWatching?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultChecks.throwIfFailed(result)
                        val done = VoidResult.INSTANCE
                        return done
                    }
                    release = firstArg as StopWatching?
                    producer = secondArg as ProducerHandle?
                    ResultChecks.throwIfFailed(result)
                } else {
                    ResultChecks.throwIfFailed(result)
                    producer = secondArg as ProducerHandle?
                    val file = thirdArg as File
                    val listener = ChangeListener(file, 1, producer)
                    val watchLock = DirWatcher.LOCK
                    val parentFile = file.parentFile
                    // A file with no parent throws NullPointerException here. The canonical path
                    // makes different spellings of the same directory share one watcher entry.
                    val path = parentFile!!.canonicalFile.path
                    // Lookup, insertion and the listener count are checked under DirWatcher.LOCK,
                    // so two files in one directory cannot both create a watcher.
                    synchronized(DirWatcher.LOCK) {
                        val watchers = DirWatcher.watchers
                        var entry = watchers[path]
                        if (entry == null) {
                            entry = DirWatcher(path)
                            watchers[path] = entry
                        }
                        val watcher = entry as DirWatcher
                        watcher.listeners.add(listener)
                        // Watching starts only when the first listener is added. Example: a second
                        // file in the same directory makes the size 2, so startWatching is not
                        // called again.
                        if (watcher.listeners.size == 1) {
                            watcher.startWatching()
                        }
                    }
                    // The StopWatching handle built here with the same path and listener is what
                    // the CloseAction below receives.
                    release = StopWatching(path, 1, listener)
                    val done = VoidResult.INSTANCE
                    // Producer and release handle are spilled before the initial send, which may
                    // suspend and resume at label 1.
                    secondArg = producer
                    firstArg = release
                    label = 1
                    if ((producer as ProducerTask).channel.sendValue(this, done) === outcome) {
                        return outcome
                    }
                }
                val closeAction = cleanup.CloseAction(2, release)
                // Both spill slots are cleared before waiting for close; the locals already hold
                // what the close action needs.
                secondArg = null
                firstArg = null
                label = 2
                if (ProducerClose.waitForClose(producer, closeAction, this) === outcome) {
                    return outcome
                }
                outcome = VoidResult.INSTANCE
                return outcome
            }
            // Registers a ForwardingReceiver that passes broadcasts matching the filter to the
            // producer, then suspends until the producer closes. An UnregisterAction for the same
            // receiver is handed to that close wait. Returns Unit.
            17 -> {
                val appContext = thirdArg as Context
                val producer = firstArg as ProducerHandle?
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwIfFailed(result)
                } else {
                    ResultChecks.throwIfFailed(result)
                    val filter = IntentFilter()
                    (secondArg as Action1).call(filter)
                    val receiver = ForwardingReceiver(3, producer)
                    // SDK 33 and later register through ReceiverCompat.register; earlier versions
                    // call Context.registerReceiver directly.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ReceiverCompat.register(appContext, receiver, filter)
                    } else {
                        appContext.registerReceiver(receiver, filter)
                    }
                    val unregister = UnregisterAction(appContext, 5, receiver)
                    // The producer is kept in a local, so the slot is cleared before the close
                    // wait.
                    firstArg = null
                    label = 1
                    if (ProducerClose.waitForClose(producer, unregister, this) === outcome) {
                        return outcome
                    }
                }
                outcome = VoidResult.INSTANCE
                return outcome
            }
            // Handles one emitted camera set. While monitoring is off the set is only logged. The
            // first set handled while monitoring triggers a fresh query from a QueryStarter future
            // and clears the first-set flag once it completes. Later sets go straight to
            // presence.update. Example: a first emission [A, B] starts the query and is not passed
            // to update; a later [A] calls update([A]).
            18 -> {
                val firstSet = thirdArg as FlagRef
                val presence = secondArg as PresenceSource
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwIfFailed(result)
                    // Resuming at label 1 means the query future finished, so later sets skip the
                    // query.
                    firstSet.element = false
                } else {
                    ResultChecks.throwIfFailed(result)
                    val cameras = firstArg as List<*>?
                    Log.d("PipePresenceSrc", "Flow emitted new camera set: " + ListText.join(cameras, null, null, null, null, 63))
                    if (!(presence.monitoring as AtomicBoolean).get()) {
                        Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped.")
                    } else if (!firstSet.element) {
                        presence.update(cameras, null)
                    } else {
                        Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
                        val future = FutureBuilders.build(QueryStarter(24, presence))
                        label = 1
                        // label is set to 1 before the wait, so the flag is cleared on resume if
                        // the future suspends, or on the next line if it does not.
                        if (FutureAwait.awaitFuture(future, this) === outcome) {
                            return outcome
                        }
                        firstSet.element = false
                    }
                }
                outcome = VoidResult.INSTANCE
                return outcome
            }
            else -> {
                val done: Any? = VoidResult.INSTANCE
                val reply = thirdArg as Reply
                val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwIfFailed(result)
                    // On resume the Outcome's value is unwrapped before the error check below.
                    outcome = (result as Outcome).value
                } else {
                    ResultChecks.throwIfFailed(result)
                    val argument = (firstArg as CallArgs).arguments as String?
                    val variant = VariantParser.parse(secondArg as VariantParser?, argument)
                    // The reply is sent here and Unit is returned, so no lock call is made for an
                    // argument that does not parse.
                    if (variant == null) {
                        val message = "handleLockCoreVariant: invalid variant argument from Dart: " + argument
                        Logger.warn(message)
                        reply.success(2)
                        return done
                    }
                    val core = CoreLock.INSTANCE
                    val intValue: Int = variant
                    // label is set before lockVariant so a suspended call resumes at label 1.
                    label = 1
                    outcome = core.lockVariant(intValue, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Outcome.errorOf returns a non-null error only for a failed result; that case is
                // logged and answered with null instead of a number.
                val error = Outcome.errorOf(outcome)
                if (error == null) {
                    // A successful outcome is expected to be a Number and is sent as its Int
                    // value.
                    val intValue = (outcome as Number).toInt()
                    reply.success(intValue)
                } else {
                    val message = "handleLockCoreVariant call failed: " + error.message
                    Logger.warn(message)
                    reply.success(null)
                }
                return done
            }
        }
    }
}
