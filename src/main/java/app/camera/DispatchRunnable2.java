/*
 * Packs three untyped values and an integer kind into one Runnable so work can be deferred and run
 * later. run() switches on kind, casts the three slots to the types that branch expects and
 * performs one self-contained task. The tasks include forwarding camera results and statuses to a
 * listener, running a pending request and completing a future with its outcome, fragment
 * transition steps, media queue updates, HTTP callback delivery, font loading, crash-report
 * attributes and Flutter channel messages. A kind paired with slots of the wrong types fails only
 * when run() executes, as a ClassCastException. Any kind outside 0 to 19, negative ones included,
 * takes the default branch.
 */
package app.camera;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;

import app.encoders.FontProviders;
import app.encoders.LoadCallback;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable2 implements Runnable {
    /**
     * The three payload slots. Their meaning depends on kind, and their types are checked only by
     * the casts in run().
     */
    public final Object first;
    public final Object second;
    public final Object third;
    // Selects which task run() performs with the three stored values.
    public final int kind;

    /**
     * General form: the caller picks the kind, and a, b and c must be, in that order, the types
     * run() casts to for that kind.
     */
    public DispatchRunnable2(Object a, Object b, Object c, int type) {
        this.kind = type;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    /**
     * Fills the slots in the listener, request, c order that cases 0 and 1 read. With i3 of 0, c
     * must be a session callback; with i3 of 1, a status callback.
     */
    public DispatchRunnable2(app.state.ResultListener listener, ResultHelper helper, app.results.RequestInfo request, Object c, int i3) {
        this.kind = i3;
        this.first = listener;
        this.second = request;
        this.third = c;
    }

    /**
     * Fixes kind 3, so run() passes request to the dispatcher's processor and completes callback
     * with the outcome.
     */
    public DispatchRunnable2(app.dispatch.RequestDispatcher dispatcher, app.requests.PendingRequest request, androidx.concurrent.futures.CallbackToFutureAdapter.Completer callback) {
        this.kind = 3;
        java.util.Map map = Collections.EMPTY_MAP;
        this.first = dispatcher;
        this.second = request;
        this.third = callback;
    }

    /**
     * Fixes kind 7, the counterpart of kind 3 that runs request on the runner's executor.
     */
    public DispatchRunnable2(app.release.RequestRunner dispatcher, app.requests.PendingRequest request, androidx.concurrent.futures.CallbackToFutureAdapter.Completer callback) {
        this.kind = 7;
        java.util.Map map = Collections.EMPTY_MAP;
        this.first = dispatcher;
        this.second = request;
        this.third = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // index and match are used only by the linear search in case 13.
        int index = 0;
        Object match = null;
        switch (kind) {
            // Converts request through ResultHelper.from and hands the outcome, with the session
            // callback, to the listener's onResult.
            case 0:
                {
                    app.state.ResultListener listener = (app.state.ResultListener) this.first;
                    app.results.RequestInfo request = (app.results.RequestInfo) second;
                    app.camerasession.SessionCallback callback = (app.camerasession.SessionCallback) third;
                    listener.onResult(ResultHelper.from(request), callback);
                    return;
                }
            // Same as case 0, but reports through onStatus with a status callback in the third
            // slot.
            case 1:
                {
                    app.state.ResultListener listener = (app.state.ResultListener) this.first;
                    app.results.RequestInfo request = (app.results.RequestInfo) second;
                    app.status.StatusCallback callback = (app.status.StatusCallback) third;
                    listener.onStatus(ResultHelper.from(request), callback);
                    return;
                }
            // The active flag is read when the task runs, not when it was built, so the branch
            // follows the dispatcher's state at execution time. Exactly one of the two runnables
            // runs.
            case 2:
                {
                    app.dispatch.RequestDispatcher dispatcher = (app.dispatch.RequestDispatcher) this.first;
                    Runnable ifTrue = (Runnable) second;
                    Runnable ifFalse = (Runnable) third;
                    if (dispatcher.active) {
                        ifTrue.run();
                    } else {
                        ifFalse.run();
                    }
                    return;
                }
            case 3:
                {
                    app.dispatch.RequestDispatcher dispatcher = (app.dispatch.RequestDispatcher) this.first;
                    app.requests.PendingRequest request = (app.requests.PendingRequest) this.second;
                    java.util.Map map = Collections.EMPTY_MAP;
                    androidx.concurrent.futures.CallbackToFutureAdapter.Completer callback = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.third;
                    // On success the future completes with null. A RuntimeException from the
                    // processor goes into the future instead of escaping into the thread that runs
                    // this task, so whoever waits on the future sees the failure. Checked
                    // exceptions and Errors are not caught here.
                    try {
                        dispatcher.processor.process(request);
                        callback.set(null);
                    } catch (RuntimeException exception) {
                        callback.setException(exception);
                    }
                    return;
                }
            // Delegates to the processor in the first slot, which applies the map entry to the
            // dispatch entry.
            case 4:
                ((EntryProcessor) this.first).applyEntry((app.dispatch.DispatchEntry) this.second, (java.util.Map.Entry) this.third);
                return;
            case 5:
                {
                    ViewGroup container = (ViewGroup) this.first;
                    View view = (View) this.second;
                    androidx.fragment.app.e_2 fragment = (androidx.fragment.app.e_2) this.third;
                    // These checks fail fast if container or fragment is null, before any view
                    // state changes.
                    Intrinsics.checkNotNullParameter(container, "$container");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Ends the transition that was holding view in container, then passes the
                    // fragment on through its own fields.
                    container.endViewTransition(view);
                    fragment.c.a.c(fragment);
                    return;
                }
            case 6:
                {
                    androidx.fragment.app.TransitionSide inHolder = (androidx.fragment.app.TransitionSide) this.first;
                    androidx.fragment.app.TransitionSide outHolder = (androidx.fragment.app.TransitionSide) this.second;
                    androidx.fragment.app.q_2 transition = (androidx.fragment.app.q_2) this.third;
                    androidx.fragment.app.TransitionFragment inFragment = inHolder.c;
                    androidx.fragment.app.TransitionFragment outFragment = outHolder.c;
                    // isPop decides whose enter transition callback is requested: the outgoing
                    // fragment's on a pop, the incoming fragment's otherwise.
                    boolean isPop = transition.o;
                    androidx.fragment.app.f2_2 fragmentTransitions = androidx.fragment.app.TransitionImplHolder.a;
                    Intrinsics.checkNotNullParameter(inFragment, "inFragment");
                    Intrinsics.checkNotNullParameter(outFragment, "outFragment");
                    if (isPop) {
                        outFragment.getEnterTransitionCallback();
                    } else {
                        inFragment.getEnterTransitionCallback();
                    }
                    return;
                }
            case 7:
                {
                    app.release.RequestRunner dispatcher = (app.release.RequestRunner) this.first;
                    app.requests.PendingRequest request = (app.requests.PendingRequest) this.second;
                    java.util.Map map = Collections.EMPTY_MAP;
                    androidx.concurrent.futures.CallbackToFutureAdapter.Completer callback = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.third;
                    // Same completion rules as case 3: null on success, and any RuntimeException
                    // is routed into the future.
                    try {
                        dispatcher.executor.execute(request);
                        callback.set(null);
                    } catch (RuntimeException exception) {
                        callback.setException(exception);
                    }
                    return;
                }
            case 8:
                {
                    app.release.RequestRunner dispatcher = (app.release.RequestRunner) this.first;
                    Runnable ifTrue = (Runnable) second;
                    Runnable ifFalse = (Runnable) third;
                    // Mirrors case 2, using the runner's enabled flag read at run time.
                    if (dispatcher.enabled) {
                        ifTrue.run();
                    } else {
                        ifFalse.run();
                    }
                    return;
                }
            case 9:
                {
                    com.google.firebase.messaging.EnhancedIntentService service = (com.google.firebase.messaging.EnhancedIntentService) this.first;
                    android.content.Intent intent = (android.content.Intent) this.second;
                    com.google.android.gms.tasks.TaskCompletionSource completer = (com.google.android.gms.tasks.TaskCompletionSource) this.third;
                    // getClass() is used only to force a NullPointerException early if service is
                    // null.
                    service.getClass();
                    try {
                        service.handleIntent(intent);
                    } finally {
                        completer.setResult(null);
                    }
                    return;
                }
            case 10:
                {
                    app.player.PlayerOwner owner = (app.player.PlayerOwner) this.first;
                    app.collect.ItemSource source = (app.collect.ItemSource) this.second;
                    app.media.MediaItemId target = (app.media.MediaItemId) this.third;
                    app.analytics.AnalyticsCollector manager = owner.analytics;
                    java.util.List items = source.items();
                    com.google.firebase.messaging.q_2 state = manager.queueTracker;
                    app.playback.Player player = manager.player;
                    player.getClass();
                    state.getClass();
                    // The tracker keeps an immutable copy of items, so later changes to the source
                    // list do not reach it.
                    state.c = com.google.common.collect.ImmutableList.copyOf(items);
                    // The first item and the target are recorded only for a non-empty list. With
                    // an empty list, c becomes empty, but f and g keep whatever values they held
                    // before.
                    if (!items.isEmpty()) {
                        state.f = (app.media.MediaItemId) items.get(0);
                        target.getClass();
                        state.g = target;
                    }
                    // e is computed through q_2.m only while it is still null, so an existing
                    // value survives later queue updates.
                    if (((app.media.MediaItemId) state.e) == null) {
                        state.e = com.google.firebase.messaging.q_2.m(player, (com.google.common.collect.ImmutableList) state.c, (app.media.MediaItemId) state.f, (app.playback.Period) state.b);
                    }
                    // Fed last, so the tracker sees the player state after c, f, g and e have been
                    // updated.
                    state.v(((app.player.PlayerImpl) player).currentState());
                    return;
                }
            case 11:
                {
                    app.player.ListenerBridge owner = (app.player.ListenerBridge) this.first;
                    Pair pair = (Pair) this.second;
                    app.media.LoadListener listener = (app.media.LoadListener) this.third;
                    ((app.analytics.AnalyticsCollector) owner.owner.collector).dispatchLoad((Integer) pair.first, (app.media.MediaItemId) pair.second, listener);
                    return;
                }
            case 12:
                {
                    java.lang.Throwable error = (java.lang.Throwable) this.first;
                    app.state.ResultDelivery listener = (app.state.ResultDelivery) this.second;
                    java.util.List values = (java.util.List) this.third;
                    // A non-null error takes precedence and values is ignored. onValues runs only
                    // when error is null, so exactly one receiver callback fires.
                    if (error != null) {
                        listener.receiver.onError(error);
                    } else {
                        listener.receiver.onValues(values);
                    }
                    return;
                }
            case 13:
                {
                    java.util.ArrayList items = (java.util.ArrayList) this.first;
                    androidx.lifecycle.Observer observer = (androidx.lifecycle.Observer) this.second;
                    java.lang.String name = (java.lang.String) this.third;
                    // The catch below ends the task silently on an IllegalArgumentException.
                    // LiveData raises one from observeForever when the same observer is already
                    // attached with a lifecycle.
                    try {
                        int size = items.size();
                        while (index < size) {
                            Object item = items.get(index);
                            index++;
                            // areEqual treats two nulls as equal, so a null name matches the first
                            // entry whose name is also null. The search stops at the first match.
                            if (Intrinsics.areEqual(((app.state.SessionEntry) item).getName(), name)) {
                                match = item;
                                break;
                            }
                        }
                        app.state.SessionEntry entry = (app.state.SessionEntry) match;
                        // If no entry matched, or the entry has no LiveData, nothing is observed.
                        if (entry != null) {
                            androidx.lifecycle.LiveData liveData = entry.getLiveData();
                            if (liveData != null) {
                                // observeForever is not tied to a lifecycle, so observer stays
                                // registered until removeObserver is called on this LiveData.
                                liveData.observeForever(observer);
                                return;
                            }
                        }
                        return;
                    } catch (IllegalArgumentException ignored) {
                    }
                    return;
                }
            case 14:
                {
                    io.flutter.plugin.common.MethodChannel client = (io.flutter.plugin.common.MethodChannel) this.first;
                    java.lang.String key = (java.lang.String) this.second;
                    // key serves both as the method name and as the tag of the handler that
                    // receives the reply. The third slot is passed as the call's arguments.
                    client.invokeMethod(key, third, new app.vpn.service.MethodResultHandler(1, key));
                    return;
                }
            case 15:
                {
                    app.emoji.EmojiLoader owner = (app.emoji.EmojiLoader) this.first;
                    LoadCallback callback = (LoadCallback) this.second;
                    java.util.concurrent.ThreadPoolExecutor executor = (java.util.concurrent.ThreadPoolExecutor) this.third;
                    try {
                        app.fonts.FontRequestLoader provider = FontProviders.create(owner.context);
                        // A missing provider is turned into an exception, so the single catch
                        // handles every failure the same way.
                        if (provider == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        app.fonts.FontLoader holder = (app.fonts.FontLoader) provider.loader;
                        // The executor is set under the loader's lock before load starts, so
                        // threads that read it under that lock see it.
                        synchronized (holder.lock) {
                            holder.executor = executor;
                        }
                        provider.loader.load(new app.fonts.LoadCallbackAdapter(callback, executor));
                    } catch (Throwable error) {
                        callback.onFailed(error);
                        executor.shutdown();
                    }
                    return;
                }
            case 16:
                {
                    app.http.CallbackRunner wrapper = (app.http.CallbackRunner) this.first;
                    app.net.Callback callback = (app.net.Callback) this.second;
                    app.net.Response response = (app.net.Response) this.third;
                    app.net.Call call = (app.net.Call) wrapper.call;
                    // Cancellation is checked at delivery time. A call canceled after its response
                    // arrived is reported to onFailure with an IOException("Canceled"), and the
                    // response is not delivered.
                    if (call.canceler.isCanceled()) {
                        callback.onFailure(call, new java.io.IOException("Canceled"));
                    } else {
                        callback.onResponse(call, response);
                    }
                    return;
                }
            case 17:
                {
                    app.http.CallbackRunner wrapper = (app.http.CallbackRunner) this.first;
                    app.net.Callback callback = (app.net.Callback) this.second;
                    java.lang.Throwable error = (java.lang.Throwable) this.third;
                    // Delivers the stored error to onFailure along with the wrapper's call.
                    callback.onFailure((app.net.Call) wrapper.call, error);
                    return;
                }
            case 18:
                {
                    app.crash.CrashReporter owner = (app.crash.CrashReporter) this.first;
                    String key = (String) second;
                    java.lang.String value = (java.lang.String) this.third;
                    app.crash.ReportController holder = owner.controller;
                    // Forces a NullPointerException early if the controller is null.
                    holder.getClass();
                    try {
                        ((app.diskcache.DiskCacheEditor) holder.metadata.keyStore).addToIndex(key, value);
                    } catch (IllegalArgumentException exception) {
                        android.content.Context context = holder.context;
                        // The exception is rethrown only when the app is debuggable. When the
                        // debuggable flag is clear or context is null, it is logged and dropped,
                        // and the task returns normally.
                        if (context != null && (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                            throw exception;
                        }
                        android.util.Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                    }
                    return;
                }
            case 19:
                {
                    app.webview.WebViewClientImpl holder = (app.webview.WebViewClientImpl) this.first;
                    android.webkit.WebView webView = (android.webkit.WebView) second;
                    android.webkit.ClientCertRequest request = (android.webkit.ClientCertRequest) this.third;
                    app.webview.WebViewClientApi host = holder.api;
                    BackgroundDispatcher function = new BackgroundDispatcher(17);
                    host.getClass();
                    Intrinsics.checkNotNullParameter(webView, "viewArg");
                    Intrinsics.checkNotNullParameter(request, "requestArg");
                    app.release.ProxyApiRegistrar cameraReleaser = host.registrar;
                    cameraReleaser.getClass();
                    // Sending happens only if holder is still registered in the instance manager.
                    // Otherwise ErrorReporter.report records a missing-instance error and no
                    // message goes out.
                    if (!((app.webview.InstanceManager) cameraReleaser.instanceManager).containsInstance(holder)) {
                        app.errors.ErrorReporter.report("missing-instance-error", "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.", "");
                    } else {
                        io.flutter.plugin.common.BinaryMessenger messenger = (io.flutter.plugin.common.BinaryMessenger) cameraReleaser.messenger;
                        io.flutter.plugin.common.MessageCodec codec = cameraReleaser.codec();
                        io.flutter.plugin.common.BasicMessageChannel channel = new io.flutter.plugin.common.BasicMessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", codec, null);
                        app.webview.ReplyHandler reply = new app.webview.ReplyHandler(16, function);
                        // holder, webView and request are sent as one list over the named channel,
                        // in that order. The ReplyHandler built around the BackgroundDispatcher
                        // receives the reply.
                        channel.send(CollectionsKt.listOf(holder, webView, request), reply);
                    }
                    return;
                }
            // Same registration check and send as case 19, but for the requestLoading channel. Any
            // kind not matched above lands here.
            default:
                {
                    app.webview.WebViewClientImpl holder = (app.webview.WebViewClientImpl) this.first;
                    android.webkit.WebView webView = (android.webkit.WebView) second;
                    android.webkit.WebResourceRequest request = (android.webkit.WebResourceRequest) this.third;
                    app.webview.WebViewClientApi host = holder.api;
                    BackgroundDispatcher function = new BackgroundDispatcher(17);
                    host.getClass();
                    Intrinsics.checkNotNullParameter(webView, "webViewArg");
                    Intrinsics.checkNotNullParameter(request, "requestArg");
                    app.release.ProxyApiRegistrar cameraReleaser = host.registrar;
                    cameraReleaser.getClass();
                    if (!((app.webview.InstanceManager) cameraReleaser.instanceManager).containsInstance(holder)) {
                        app.errors.ErrorReporter.report("missing-instance-error", "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.", "");
                    } else {
                        io.flutter.plugin.common.BinaryMessenger messenger = (io.flutter.plugin.common.BinaryMessenger) cameraReleaser.messenger;
                        io.flutter.plugin.common.MessageCodec codec = cameraReleaser.codec();
                        io.flutter.plugin.common.BasicMessageChannel channel = new io.flutter.plugin.common.BasicMessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", codec, null);
                        app.webview.ReplyHandler reply = new app.webview.ReplyHandler(17, function);
                        channel.send(CollectionsKt.listOf(holder, webView, request), reply);
                    }
                    return;
                }
        }
    }
}
