/*
 * Carries out one of many unrelated small jobs, picked by the integer kind given at construction,
 * on two untyped objects, context and data, which each branch of run casts to the types it
 * expects. A caller builds an instance and hands it to an executor, handler or scheduler. run then
 * switches on kind and finishes the continuation, sign-in result, request timeout, measurement
 * update, transport event, resource callback or font callback that the instance was built for.
 * Branches change state owned by the context or data object and take that object's monitor where
 * one is used. Kinds 0 to 28 have their own cases, and any other kind is treated as a
 * failure-listener delivery.
 */
package app.dispatch;

import android.app.Service;
import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;

import app.apiclient.ClientCallback;
import app.apiinternal.SignInHandler;

import app.camera.DescriptionBuilder;

import app.client.ApiClient;

import app.appmeasurement.EventInterceptor;

import app.common.AccountAccessor;
import app.common.AccountAccessorProxy;
import app.common.AccountResponse;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.coroutines.Continuation;

import app.appmeasurement.AppIdentity;
import app.appmeasurement.AppInfo;
import app.appmeasurement.ConditionalProperty;
import app.appmeasurement.DelayedTask;
import app.appmeasurement.EventRecord;
import app.appmeasurement.Flags;
import app.appmeasurement.JobCallback;
import app.appmeasurement.MeasurementConnection;
import app.appmeasurement.MeasurementHost;
import app.appmeasurement.MeasurementService;
import app.appmeasurement.MeasurementState;
import app.appmeasurement.MeasurementUtils;
import app.appmeasurement.ServiceClient;
import app.appmeasurement.ServiceEngine;
import app.appmeasurement.ServiceStub;
import app.appmeasurement.MeasurementLogger;
import app.appmeasurement.StoragePrefs;
import app.appmeasurement.TriggerUri;
import app.appmeasurement.UserAttribute;
import app.appmeasurement.WorkerComponent;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.engine.EngineSocket;
import app.engine.ReadyState;
import app.engine.Transport;
import app.engine.TransportException;

import app.events.EventEmitter;

import app.fonts.FontLoadedCallback;

import app.holders.TransportRef;

import app.immediate.ImmediateExecutor;

import app.ipc.IpcConnection;
import app.ipc.IpcRequest;

import app.jobs.JobHolder;

import app.loadjob.CallbackEntry;
import app.loadjob.CallbackFailedException;
import app.loadjob.LoadJob;

import app.parser.Packet;
import app.parser.PacketParser;

import app.pool.WorkerFactory;

import app.protocol.SocketPacket;

import app.recreate.ActivityRestarter;
import app.recreate.RecreationCallbacks;

import app.request.ResourceRequest;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import app.runners.KindRunnable;

import app.signin.SignInResponse;

import app.socket.SocketLog;
import app.socket.ResultHelper;

import app.status.ConnectionStatus;

import app.tasks.ChannelHandler;
import app.tasks.ContinuationListener;
import com.google.android.gms.tasks.OnFailureListener;
import app.tasks.FailureListenerEntry;
import app.tasks.PendingTask;
import com.google.android.gms.tasks.RuntimeExecutionException;
import app.tasks.TaskExecutors;

import app.text.HolderNode;

import app.threads.ThreadChecks;

import app.transports.PauseListener;
import app.transports.Polling;
import app.transports.PollingXhr;
import app.transports.RequestCallback;
import app.transports.WebSocketTransport;

import app.wrapper.WrapperHolder;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Uninterruptibles;
import com.google.firebase.messaging.w_2;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;

/**
 * Runnable whose work is chosen by {@code kind}, acting on {@code context} and {@code data}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run and of toString; every value outside 0 to 28 falls to the default
     * failure-listener branch.
     */
    public final int kind ;

    /**
     * Second operand, whose runtime type depends on kind: for example a PendingTask for 28, a
     * SignInResponse for 27 and an IpcConnection for 26.
     */
    public final Object data ;

    /**
     * First operand, usually the object whose state the branch changes, such as a listener,
     * handler, connection or transport; for kind 26 it is the IpcRequest whose id is timed out.
     */
    public final Object context ;

    /**
     * Takes kind before context and data; both constructors fill the same three final fields.
     */
    public TaskRunnable(final int kind , final Object context , final Object data , final boolean flag) {
        this.kind = kind;
        this.context = context;
        this.data = data;
    }

    /**
     * Same fields in data, kind, context order; because the fields are final, kind 13 can re-post
     * this very instance and the re-run sees identical operands.
     */
    public TaskRunnable(final Object data , final int kind , final Object context) {
        this.kind = kind;
        this.data = data;
        this.context = context;
    }

    /**
     * Used by kind 26, with data as the connection and context as the request; looking the id up
     * again means that if the request is no longer pending, the timeout does nothing.
     */
    private void timeoutRequest() {
        final IpcConnection connection = (IpcConnection)this.data;
        final int requestId = ( (IpcRequest) this.context ).requestId;
        // Holding the connection's monitor keeps the lookup, removal and failure together for
        // every caller that locks the same connection.
        synchronized (connection) {
            final IpcRequest request = (IpcRequest)connection.pendingRequests.get(requestId);
            if (request == null) {
                return;
            }
            Log.w("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
            // Removed before failing, so any later lookup of this id under the lock finds nothing
            // and this path fails the request only once.
            connection.pendingRequests.remove(requestId);
            request.fail(new w_2("Timed out waiting for response", (Throwable)null));
            // Called last so it sees pendingRequests without this entry.
            connection.unbindIfIdle();
        }
    }

    @Override
    public final void run() {
        // Each case casts context and data to the types its kind was built with; a wrong pairing
        // throws ClassCastException.
        switch (this.kind ) {
            // Applies the continuation to the finished task in data; the result is either a
            // follow-up task to observe or an error handed to the handler.
            case 28: {
                final ContinuationListener listener = (ContinuationListener)this.context;
                final ChannelHandler handler = listener.handler;
                PendingTask next;
                try {
                    // Exceptions thrown by the continuation fail the handler. A
                    // RuntimeExecutionException is unwrapped only when its cause is an Exception;
                    // otherwise the wrapper itself is passed on.
                    next = (PendingTask)listener.continuation.then((PendingTask)this.data);
                }
                catch (final RuntimeExecutionException ex) {
                    if (ex.getCause() instanceof Exception) {
                        handler.setException((Exception)ex.getCause());
                        return;
                    }
                    handler.setException(ex);
                    return;
                }
                catch (final Exception ex) {
                    handler.setException(ex);
                    return;
                }
                // A null follow-up is reported through the listener's own failure path, like a
                // failed follow-up task, not through the handler.
                if (next == null) {
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // Registering the same listener for success, failure and cancellation ties
                    // every outcome of next back to it, all on the same executor.
                    final ImmediateExecutor executor = TaskExecutors.immediate;
                    next.addSuccessListener(executor, listener);
                    next.addFailureListener(executor, listener);
                    next.addCanceledListener(executor, listener);
                }
                return;
            }
            // Handles a sign-in result: a nonzero status code fails the callback directly, while a
            // zero code must carry an account whose own status is checked next.
            case 27: {
                final SignInHandler signInHandler = (SignInHandler)this.context;
                final SignInResponse response = (SignInResponse)this.data;
                final ConnectionStatus status = response.status;
                if (status.code == 0) {
                    final AccountResponse account = response.account;
                    // A successful response without an account throws here.
                    Preconditions.checkNotNull(account);
                    final ConnectionStatus accountStatus = account.status;
                    // Overall success with a failed account status is logged as unexpected,
                    // reported, and the client disconnected early, returning before the shared
                    // disconnect at the end.
                    if (accountStatus.code != 0) {
                        final String statusText = String.valueOf(accountStatus);
                        final Exception ex = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(statusText), ex);
                        signInHandler.callback.onFailure(accountStatus);
                        signInHandler.client.disconnect();
                        return;
                    }
                    final ClientCallback callback = signInHandler.callback;
                    final IBinder binder = account.binder;
                    AccountAccessor accessor = null;
                    if (binder != null) {
                        // A local implementation is used directly when the binder lives in this
                        // process; otherwise calls go through a proxy wrapping the binder.
                        final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor)localInterface;
                        } else {
                            accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                        }
                    }
                    final Set scopes = signInHandler.scopes;
                    // The accessor and the scopes must both be present; the remote service is
                    // requested at once only if the callback is already connected, otherwise only
                    // the stored fields change.
                    if (accessor != null && scopes != null) {
                        callback.accessor = accessor;
                        callback.scopes = scopes;
                        if (callback.connected) {
                            ((ApiClient)callback.client).getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        callback.onFailure(new ConnectionStatus(4));
                    }
                } else {
                    signInHandler.callback.onFailure(status);
                }
                // Every path except the early account failure ends here, so each result
                // disconnects the client exactly once.
                signInHandler.client.disconnect();
                return;
            }
            case 26:
                timeoutRequest();
                return;
            // Stops an activity through reflection, with data as the receiver and context as the
            // first argument; the method variant that takes a reason string is used when it was
            // found.
            case 25:
                try {
                    final Method method = ActivityRestarter.stopWithReason;
                    if (method != null) {
                        method.invoke(this.data , new Object[]{this.context , Boolean.FALSE  , "AppCompat recreation"});
                    } else {
                        ActivityRestarter.stopWithoutReason.invoke(this.data , new Object[]{this.context , Boolean.FALSE});
                    }
                    return;
                }
                catch (final RuntimeException ex) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and other messages are dropped, and an exception raised
                    // inside the invoked method arrives wrapped in InvocationTargetException and
                    // is logged by the next catch.
                    if (ex.getClass() == RuntimeException.class && ex.getMessage() != null && ex.getMessage().startsWith("Unable to stop")) {
                        throw ex;
                    }
                    return;
                }
                catch (final Throwable t2) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t2);
                    return;
                }
            // data is cast to Boolean and passed to the state object with a fixed second argument
            // of true.
            case 16:
                ((MeasurementState) this.context).setEnabled((Boolean)this.data , true);
                return;
            case 24:
                ((RecreationCallbacks) this.data).currentToken = this.context;
                return;
            case 23:
                // The continuation is intercepted before resuming, so it resumes through its
                // dispatcher with a failure result carrying the Throwable in context.
                IntrinsicsKt.intercepted((Continuation)this.data).resumeWith(ResultKt.createFailure((Throwable)this.context));
                return;
            case 22: {
                // data holds the service and context the job parameters; the service must
                // implement JobCallback or the cast throws before the job is reported finished.
                final JobHolder jobHolder = (JobHolder)this.data;
                final JobParameters jobParameters = (JobParameters)this.context;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((JobCallback)(Service)jobHolder.service).onJobFinished(jobParameters);
                return;
            }
            case 21: {
                // Clears the client's service reference first, so nothing afterwards uses it; a
                // status code of 7777 then schedules a task after the delay read from a flag, and
                // any other code flushes the queue at once.
                final ServiceClient client = ((MeasurementConnection)this.context).client;
                client.service = null;
                if (((ConnectionStatus)this.data).code == 7777) {
                    // The scheduled pool is created lazily and kept on the client, so repeated
                    // reconnects reuse one single-thread pool.
                    if (client.executor == null) {
                        client.executor = Executors.newScheduledThreadPool(1);
                    }
                    client.executor.schedule(new androidx.core.widget.b_2(25, this), (long)Flags.reconnectDelay.get(null), TimeUnit.MILLISECONDS);
                } else {
                    client.flushQueue();
                }
                return;
            }
            case 20: {
                final MeasurementConnection connection = (MeasurementConnection)this.context;
                // Under the connection's monitor, connecting is cleared even if the client is
                // already connected; the service in data is installed only when it is not.
                synchronized (connection) {
                    connection.connecting = false;
                    final ServiceClient client = connection.client;
                    if (!client.isConnected()) {
                        final MeasurementLogger logger = ((MeasurementHost)client.host).logger;
                        MeasurementHost.ensureStarted(logger);
                        logger.verbose.log("Connected to service");
                        final MeasurementService service = (MeasurementService)this.data;
                        // The thread check comes before storing the service, and onConnected runs
                        // before flushQueue so the queue is flushed only after the connected hook.
                        client.checkWorkerThread();
                        client.service = service;
                        client.onConnected();
                        client.flushQueue();
                    }
                }
                return;
            }
            case 19: {
                final MeasurementHost host = (MeasurementHost)((MeasurementState)this.data).host;
                final AppIdentity identity = host.identity();
                final String s = (String)this.context;
                int n;
                // n is 1 only when an id was already stored and differs from the new one: null to
                // "x" gives 0, "x" to "x" gives 0, "x" to "y" gives 1.
                if (identity.instanceId == null || identity.instanceId.equals(s)) {
                    n = 0;
                } else {
                    n = 1;
                }
                // The new id is stored in every case, and the reset below runs only after the
                // assignment.
                identity.instanceId = s;
                if (n != 0) {
                    host.identity().reset();
                }
                return;
            }
            case 18: {
                final MeasurementState state = (MeasurementState)this.data;
                state.checkWorkerThread();
                // Below API level R the branch returns after the thread check without reading or
                // queuing anything.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    return;
                }
                final List list = (List)this.context;
                final StoragePrefs storage = ((MeasurementHost)state.host).storage;
                MeasurementHost.ensureNotNull(storage);
                final SparseArray sources = storage.readTriggerSources();
                for (final TriggerUri triggerUri : (List<TriggerUri>)list) {
                    final int source = triggerUri.source;
                    // A trigger is skipped when its source already has a stored timestamp at least
                    // as large; with 100 stored, incoming 100 or 90 is skipped, while 101 or a
                    // source with no entry is queued.
                    if (sources.contains(source) && (long)sources.get(source) >= triggerUri.timestamp) {
                        continue;
                    }
                    state.triggerUriQueue().add(triggerUri);
                }
                // Processing runs even when no trigger was added.
                state.processTriggerUris();
                return;
            }
            case 17: {
                // Installs the interceptor from data after the host is initialized and the thread
                // and state checks pass.
                final MeasurementState state = ((AppMeasurementDynamiteService)this.context).e.state;
                MeasurementHost.ensureInitialized(state);
                final EventInterceptor interceptor = (EventInterceptor)this.data;
                state.checkWorkerThread();
                state.checkInitialized();
                // Setting the same interceptor again passes; any different value, null included,
                // fails the state check while one is installed, so an interceptor can be set only
                // once.
                if (interceptor != state.eventInterceptor) {
                    Preconditions.checkState(state.eventInterceptor == null, "EventInterceptor already set.");
                }
                state.eventInterceptor = interceptor;
                return;
            }
            case 15: {
                // Clears the conditional property described by the bundle in data; the name key
                // must be non-empty, and when measurement is disabled only a log line is written.
                final MeasurementState state = (MeasurementState)this.context;
                state.checkWorkerThread();
                state.checkInitialized();
                final Bundle bundle = (Bundle)this.data;
                final String name = bundle.getString("name");
                Preconditions.checkNotEmpty(name);
                final MeasurementHost host = (MeasurementHost)state.host;
                if (!host.isEnabled()) {
                    final MeasurementLogger logger = host.logger;
                    MeasurementHost.ensureStarted(logger);
                    logger.verbose.log("Conditional property not cleared since app measurement is disabled");
                } else {
                    final UserAttribute attribute = new UserAttribute(0L, null, name, "");
                    final EventRecord expiredEvent;
                    // If building the expired event throws IllegalArgumentException, the branch
                    // returns without clearing anything.
                    try {
                        final MeasurementUtils utils = host.utils;
                        MeasurementHost.ensureNotNull(utils);
                        bundle.getString("app_id");
                        expiredEvent = utils.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                    }
                    catch (final IllegalArgumentException ex) {
                        return;
                    }
                    // Long keys missing from the bundle read as 0 and a missing active key reads
                    // as false, following Bundle's defaults.
                    final ConditionalProperty property = new ConditionalProperty(bundle.getString("app_id"), "", attribute, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                    host.dispatcher().clearConditionalProperty(property);
                }
                return;
            }
            case 14: {
                // Routes the property in data by its attribute value: a null value clears the
                // property and any other value sets it; both need a non-null app id and do nothing
                // when no app record is found for it.
                final ServiceEngine engine = ((ServiceStub)this.context).engine;
                engine.checkStarted();
                final ConditionalProperty property = (ConditionalProperty)this.data;
                if (property.attribute.value() == null) {
                    engine.getClass();
                    final String appId = property.appId;
                    Preconditions.checkNotNull(appId);
                    final AppInfo app = engine.findApp(appId);
                    if (app != null) {
                        engine.clearProperty(property, app);
                    }
                }
                else {
                    engine.getClass();
                    final String appId = property.appId;
                    Preconditions.checkNotNull(appId);
                    final AppInfo app = engine.findApp(appId);
                    if (app != null) {
                        engine.setProperty(property, app);
                    }
                }
                return;
            }
            case 13: {
                // Runs a delayed task at most once per scheduling; when isWrongThread returns true
                // the same instance is posted to the component's scheduler instead and this run
                // ends.
                final WorkerComponent component = (WorkerComponent)this.data;
                component.checkReady();
                if (ThreadChecks.isWrongThread()) {
                    component.scheduler().post(this);
                    return;
                }
                final DelayedTask task = (DelayedTask)this.context;
                // A zero scheduledAt means nothing is pending; clearing it before execute makes a
                // duplicate or reentrant run of this instance skip the task.
                final boolean wasScheduled = task.scheduledAt != 0L;
                task.scheduledAt = 0L;
                if (wasScheduled) {
                    task.execute();
                }
                return;
            }
            case 12: {
                // Wraps the exception in data as a transport error and emits it on the web socket
                // transport held by the reference.
                final EventEmitter emitter = (WebSocketTransport)((TransportRef)this.context).transport;
                final Exception ex2 = (Exception)this.data;
                final Logger logger = WebSocketTransport.logger;
                emitter.emit("error", new Object[] { new TransportException("websocket error", ex2) });
                return;
            }
            case 11: {
                // Decodes the text in data into a packet and emits it as a packet event on the
                // same transport.
                final EventEmitter emitter = (WebSocketTransport)((TransportRef)this.context).transport;
                final String message = (String)this.data;
                final Logger logger = WebSocketTransport.logger;
                emitter.emit("packet", new Object[] { PacketParser.decodePacket(message) });
                return;
            }
            case 10: {
                final Object[] args = (Object[])this.data;
                Object error;
                // The first argument becomes the cause only if it is an Exception; an empty array
                // or a String first argument gives a null cause.
                if (args.length > 0 && args[0] instanceof Exception) {
                    error = args[0];
                }
                else {
                    error = null;
                }
                final EventEmitter emitter = ((RequestCallback)this.context).transport;
                final Logger logger = PollingXhr.logger;
                emitter.getClass();
                emitter.emit("error", new Object[] { new TransportException("xhr poll error", (Exception)error) });
                return;
            }
            case 9: {
                // Same argument handling as kind 10, reported as a post error instead of a poll
                // error.
                final Object[] args = (Object[])this.data;
                Object error;
                if (args.length > 0 && args[0] instanceof Exception) {
                    error = args[0];
                }
                else {
                    error = null;
                }
                final EventEmitter emitter = ((RequestCallback)this.context).transport;
                final Logger logger = PollingXhr.logger;
                emitter.emit("error", new Object[] { new TransportException("xhr post error", (Exception)error) });
                return;
            }
            case 8: {
                // Marks polling as paused at once; the pause runnable runs now when neither a poll
                // nor a write is in progress, otherwise it is handed to a listener for each
                // pending one.
                final Polling polling = (Polling)this.context;
                polling.readyState = ReadyState.PAUSED;
                final KindRunnable onPause = new KindRunnable(9, this, polling, false);
                if (polling.polling || !polling.writable) {
                    // The count lives in an array so the listener objects share and can change it;
                    // with both a poll and a write in progress it reaches 2.
                    final int[] pending = { 0 };
                    if (polling.polling) {
                        Polling.logger.fine("we are currently polling - waiting to pause");
                        pending[0]++;
                        polling.once("pollComplete", new PauseListener(pending, onPause, 0));
                    }
                    if (!polling.writable) {
                        Polling.logger.fine("we are currently writing - waiting to pause");
                        pending[0]++;
                        polling.once("drain", new PauseListener(pending, onPause, 1));
                    }
                }
                else {
                    onPause.run();
                }
                return;
            }
            case 7: {
                final Transport transport = (Transport)this.context;
                // Writing needs an open transport; any other ready state throws before the packets
                // in data are used.
                if (transport.readyState != ReadyState.OPEN) {
                    throw new RuntimeException("Transport not open");
                }
                transport.write((Packet[])this.data);
                return;
            }
            case 6:
                ((EngineSocket)this.context).sendPacket(new Packet("message", (byte[])this.data));
                return;
            case 5: {
                final Object[] ackArgs = (Object[])this.data;
                final ResultHelper resultHelper = (ResultHelper)this.context;
                // The sent flag is set before sending, so a later run with the same helper sends
                // nothing and each helper sends at most one acknowledgement.
                if (!resultHelper.sent[0]) {
                    resultHelper.sent[0] = true;
                    final Logger l = SocketLog.logger;
                    if (l.isLoggable(Level.FINE)) {
                        Object[] loggedArgs;
                        // An empty argument array is logged as null rather than as an empty array.
                        if (ackArgs.length == 0) {
                            loggedArgs = null;
                        }
                        else {
                            loggedArgs = ackArgs;
                        }
                        l.fine(String.format("sending ack %s", loggedArgs));
                    }
                    // Arguments go into the JSON array in order, and the packet carries the
                    // helper's id.
                    final JSONArray jsonArray = new JSONArray();
                    for (int length = ackArgs.length, i = 0; i < length; ++i) {
                        jsonArray.put(ackArgs[i]);
                    }
                    final SocketPacket packet = new SocketPacket(3, jsonArray);
                    packet.id = resultHelper.id;
                    resultHelper.socket.sendPacket(packet);
                }
                return;
            }
            case 4: {
                // Bridges a future to a coroutine: a cancelled future cancels the continuation, a
                // value resumes it, and an execution failure resumes it with the failure's cause.
                final CancellableContinuation continuation = (CancellableContinuation)this.context;
                final Future future = (ListenableFuture)this.data;
                if (future.isCancelled()) {
                    continuation.cancel(null);
                    return;
                }
                try {
                    // getUninterruptibly blocks until the future completes and ignores interrupts
                    // while waiting.
                    continuation.resumeWith(Uninterruptibles.getUninterruptibly(future));
                    return;
                }
                catch (final ExecutionException ex3) {
                    final Throwable cause = ex3.getCause();
                    // An ExecutionException without a cause throws Kotlin's NullPointerException.
                    if (cause == null) {
                        Intrinsics.throwJavaNpe();
                    }
                    continuation.resumeWith(ResultKt.createFailure(cause));
                }
                return;
            }
            case 3: {
                // Runs the Runnable in data on the current thread; with preventNetwork set, a
                // StrictMode policy that kills the process on network access is installed first
                // and is not reset afterwards.
                final WorkerFactory factory = (WorkerFactory)this.context;
                if (factory.preventNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable)this.data).run();
                }
                catch (final Throwable t3) {
                    factory.errorStrategy.getClass();
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t3);
                    }
                }
                return;
            }
            case 2: {
                // Delivers a loaded resource to one request, locking the request and then the job;
                // code that holds both locks must take them in this same order to avoid deadlock.
                final ResourceRequest request = (ResourceRequest)this.data;
                request.verifier.verify();
                synchronized (request.lock) {
                    final LoadJob job = (LoadJob)this.context;
                    synchronized (job) {
                        // Membership is tested with a new entry built from the request and a
                        // direct executor, so the answer depends on how CallbackEntry defines
                        // equality; a request not found gets no callback.
                        if (job.callbacks.entries.contains(new CallbackEntry(request, MoreExecutors.directExecutor()))) {
                            try {
                                request.onResourceReady(job.resource, 5);
                            }
                            catch (final Throwable t4) {
                                // A failing callback is rethrown wrapped, which leaves the block
                                // before the pending count is lowered.
                                throw new CallbackFailedException(t4);
                            }
                        }
                        // When the callback succeeds or the request is not registered, the pending
                        // count drops once for this request.
                        job.decrementPending();
                    }
                }
                return;
            }
            case 1: {
                final WrapperHolder wrapperHolder = (WrapperHolder)this.data;
                final Typeface typeface = (Typeface)this.context;
                // Forwards the typeface in context to the callback the holder currently holds; a
                // null value makes this a no-op.
                final FontLoadedCallback fontCallback = (FontLoadedCallback)wrapperHolder.value;
                if (fontCallback != null) {
                    fontCallback.onFontLoaded(typeface);
                }
                return;
            }
            case 0: {
                // Finishes one trigger-URI registration: a failed future goes to the task's
                // failure handler, and success saves URI state, resets upload state and processes
                // further URIs.
                final DispatchTask dispatchTask = (DispatchTask)this.context;
                final ListenableFuture listenableFuture = (ListenableFuture)this.data;
                try {
                    // getDone throws when the future is cancelled or not yet done; those cases
                    // reach handleFailure through the Throwable catch, while an ExecutionException
                    // is unwrapped to its cause first.
                    Futures.getDone(listenableFuture);
                }
                catch (final ExecutionException ex4) {
                    dispatchTask.handleFailure(ex4.getCause());
                    return;
                }
                catch (final Throwable t5) {
                    dispatchTask.handleFailure(t5);
                    return;
                }
                final MeasurementState state = (MeasurementState)dispatchTask.secondary;
                state.checkWorkerThread();
                dispatchTask.saveUriState();
                // On success uploading is cleared and retryLevel set back to 1 before logging and
                // processing the next trigger URIs.
                state.uploading = false;
                state.retryLevel = 1;
                final MeasurementLogger logger = ((MeasurementHost)state.host).logger;
                MeasurementHost.ensureStarted(logger);
                logger.debug.logValue("Successfully registered trigger URI", ((TriggerUri)dispatchTask.primary).uri);
                state.processTriggerUris();
                return;
            }
            default: {
                // Under the entry's lock, the failed task's error goes to the listener if one is
                // still set; the error must be non-null.
                final FailureListenerEntry entry = (FailureListenerEntry)this.context;
                synchronized (entry.lock) {
                    final OnFailureListener listener = (OnFailureListener)entry.listener;
                    if (listener != null) {
                        final Exception error = ((PendingTask)this.data).getError();
                        Preconditions.checkNotNull(error);
                        listener.onFailure(error);
                    }
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 0 has its own description; every other kind uses Object's default.
        switch (this.kind ) {
            default: {
                return super.toString();
            }
            case 0: {
                final DescriptionBuilder builder = new DescriptionBuilder(TaskRunnable.class.getSimpleName(), 24);
                final DispatchTask dispatchTask = (DispatchTask)this.context;
                final HolderNode node = new HolderNode(13, false);
                ((HolderNode)builder.tail).next = node;
                builder.tail = node;
                node.value = dispatchTask;
                return builder.toString();
            }
        }
    }
}
