/*
 * Runs one deferred callback picked by kind, with up to three arguments captured at construction,
 * so work can be handed to an executor or handler. Kinds 0 and 1 forward camera capture outcomes
 * to a wrapped capture callback. Kind 2 persists session metadata to files, kind 3 schedules a
 * transport event, and kind 4 releases an audio track and notifies a listener. Kinds 5 to 7 and
 * the default relay WebView client events over a Flutter message channel. Each branch returns
 * after its own work, so no case falls through.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;

import actions.DeferredAction;
import audio.AudioEventListener;
import audiosink.AudioSink;
import audiosink.AudioTrackConfig;
import backendimpl.DecoratingBackend;
import backends.TransportBackend;
import bridge.AndroidWebkitLibraryPigeonProxyApiRegistrar;
import callbacks.ScheduleCallback;
import capture.CaptureCallbackWrapper;
import channel.Codec;
import channel.Messenger;
import checks.ObjectChecks;
import crashreport.SessionMetadata;
import crashstore.MetadataStore;
import errors.ErrorFactory;
import ioutil.IoUtils;
import persistence.EventStore;
import scheduling.EventScheduler;
import sync.SynchronizationGuard;
import transport.SendRequest;
import transport.TransportEvent;
import webview.InstanceManager;
import webview.ReplyHandler;
import webview.WebViewClientApi;
import webview.WebViewClientProxy;

// kind selects which deferred callback this task forwards
public final class CallbackTask implements Runnable {
    /**
     * Read once in run; any value other than 0 to 7 takes the default branch, the HTTP error
     * relay.
     */
    public final int kind;
    /**
     * Cast in run to the type the chosen branch expects, like the three args below. A kind that
     * does not match the stored objects throws ClassCastException when the task runs, not when it
     * is built.
     */
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public CallbackTask(Object owner, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CaptureCallbackWrapper) this.owner).callback.onCaptureCompleted((CameraCaptureSession) this.arg1, (CaptureRequest) this.arg2, (TotalCaptureResult) this.arg3);
                return;
            case 1:
                ((CaptureCallbackWrapper) this.owner).callback.onCaptureFailed((CameraCaptureSession) this.arg1, (CaptureRequest) this.arg2, (CaptureFailure) this.arg3);
                return;
            case 2: {
                SessionMetadata metadata = (SessionMetadata) this.owner;
                String sessionId = (String) this.arg1;
                Map map = (Map) this.arg2;
                List list = (List) this.arg3;
                MetadataStore store = (MetadataStore) metadata.store;
                AtomicMarkableReference userIdReference = (AtomicMarkableReference) metadata.userId;
                // The user id is written only when the atomic reference holds a non-null value;
                // the mark bit is never read.
                if (((String) userIdReference.getReference()) != null) {
                    store.writeUserId(sessionId, (String) userIdReference.getReference());
                }
                // An empty map or list skips its write, so an existing keys or rollouts file for
                // the session is left untouched in those cases.
                if (!map.isEmpty()) {
                    store.writeKeys(sessionId, map, false);
                }
                if (!list.isEmpty()) {
                    File file = store.fileStore.sessionFile(sessionId, "rollouts-state");
                    if (list.isEmpty()) {
                        MetadataStore.deleteWithReason(file, "Rollout state is empty for session: " + sessionId);
                        return;
                    }
                    Writer writer = null;
                    try {
                        // Any failure, whether in serialization or while writing, lands in the
                        // catch, which deletes the file so no partial rollouts state remains.
                        String serialized = MetadataStore.serializeRollouts(list);
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataStore.CHARSET));
                        writer.write(serialized);
                        writer.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                        MetadataStore.deleteFile(file);
                    } finally {
                        // Runs whether or not writing succeeded; writer is still null if
                        // serialization or opening the stream failed.
                        IoUtils.closeQuietly(writer, "Failed to close rollouts state file.");
                    }
                }
                return;
            }
            case 3: {
                EventScheduler scheduler = (EventScheduler) this.owner;
                SendRequest request = (SendRequest) this.arg1;
                String backendName = request.backendName;
                ScheduleCallback callback = (ScheduleCallback) this.arg2;
                TransportEvent event = (TransportEvent) this.arg3;
                Logger logger = EventScheduler.LOGGER;
                try {
                    // Backends are looked up by the request's backend name. An unknown name is
                    // logged and reported to the callback as an IllegalArgumentException, and
                    // nothing is stored.
                    TransportBackend backend = scheduler.backendRegistry.get(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                        return;
                    }
                    // If the backend is not a DecoratingBackend, the ClassCastException lands in
                    // the catch below and reaches the callback like any other failure.
                    TransportEvent decorated = ((DecoratingBackend) backend).decorate(event);
                    SynchronizationGuard guard = scheduler.guard;
                    ((EventStore) guard).runCriticalSection(new DeferredAction(scheduler, request, decorated, 4));
                    callback.onSchedule(null);
                    return;
                } catch (Exception e2) {
                    logger.warning("Error scheduling event " + e2.getMessage());
                    callback.onSchedule(e2);
                    return;
                }
            }
            case 4: {
                AudioTrack audioTrack = (AudioTrack) this.owner;
                AudioEventListener listener = (AudioEventListener) this.arg1;
                Handler handler = (Handler) this.arg2;
                AudioTrackConfig config = (AudioTrackConfig) this.arg3;
                try {
                    // The finally block runs even if flush or release throws, so the listener
                    // notice and the release count are handled either way.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The notice is posted only if a listener was given and the handler's looper
                    // thread is still alive.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new im.crisp.client.external.a_2(listener, 14, config));
                    }
                    synchronized (AudioSink.RELEASE_LOCK) {
                        // Shared count of releases in flight, guarded by RELEASE_LOCK. With two
                        // outstanding, the first brings it from 2 to 1 and the second from 1 to 0,
                        // which shuts the release executor down and nulls the field.
                        if (--AudioSink.pendingReleaseCount == 0) {
                            AudioSink.releaseExecutor.shutdown();
                            AudioSink.releaseExecutor = null;
                        }
                    }
                }
                return;
            }
            case 5: {
                WebViewClientProxy proxy = (WebViewClientProxy) this.owner;
                WebView view = (WebView) this.arg1;
                Message dontResend = (Message) this.arg2;
                Message resend = (Message) this.arg3;
                WebViewClientApi api = proxy.api;
                // The receiver is handed to the ReplyHandler that takes the channel's answer.
                Receiver receiver = new Receiver(17);
                // Each argument is null-checked with its argument name before the instance lookup
                // or any send.
                ObjectChecks.requireNonNull("viewArg", view);
                ObjectChecks.requireNonNull("dontResendArg", dontResend);
                ObjectChecks.requireNonNull("resendArg", resend);
                AndroidWebkitLibraryPigeonProxyApiRegistrar registrar = api.bridge;
                // The event is relayed only if this proxy is registered in the bridge's instance
                // manager. Otherwise an error object is built and no message is sent.
                if (!((InstanceManager) registrar.instanceManager).containsInstance(proxy)) {
                    ErrorFactory.create("missing-instance-error", "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.", "");
                } else {
                    Messenger messenger = (Messenger) registrar.messenger;
                    Codec codec = registrar.codec();
                    // A channel object is created per event under a fixed name using the
                    // registrar's messenger and codec. The payload puts the proxy first, then the
                    // view and both messages.
                    new io.flutter.plugin.common.BasicMessageChannel<>(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", codec, null).send(CollectionsKt.listOf(proxy, view, dontResend, resend), new ReplyHandler(22, receiver));
                }
                return;
            }
            case 6: {
                WebViewClientProxy proxy2 = (WebViewClientProxy) this.owner;
                WebView view2 = (WebView) this.arg1;
                SslErrorHandler sslHandler = (SslErrorHandler) this.arg2;
                SslError sslError = (SslError) this.arg3;
                WebViewClientApi api2 = proxy2.api;
                Receiver receiver2 = new Receiver(17);
                ObjectChecks.requireNonNull("viewArg", view2);
                // As with form resubmission, all three arguments are checked before the instance
                // manager lookup.
                ObjectChecks.requireNonNull("handlerArg", sslHandler);
                ObjectChecks.requireNonNull("errorArg", sslError);
                AndroidWebkitLibraryPigeonProxyApiRegistrar registrar2 = api2.bridge;
                if (!((InstanceManager) registrar2.instanceManager).containsInstance(proxy2)) {
                    ErrorFactory.create("missing-instance-error", "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.", "");
                } else {
                    Messenger messenger2 = (Messenger) registrar2.messenger;
                    Codec codec2 = registrar2.codec();
                    // Payload order is proxy, view, SSL handler, then error; the reply goes to a
                    // ReplyHandler built for this branch.
                    new io.flutter.plugin.common.BasicMessageChannel<>(messenger2, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", codec2, null).send(CollectionsKt.listOf(proxy2, view2, sslHandler, sslError), new ReplyHandler(23, receiver2));
                }
                return;
            }
            case 7: {
                WebViewClientProxy proxy3 = (WebViewClientProxy) this.owner;
                WebView view3 = (WebView) this.arg1;
                WebResourceRequest request3 = (WebResourceRequest) this.arg2;
                WebResourceError error3 = (WebResourceError) this.arg3;
                WebViewClientApi api3 = proxy3.api;
                Receiver receiver3 = new Receiver(17);
                // Same null checks, instance lookup and channel send as the other WebView
                // branches, with the request and its WebResourceError as payload.
                ObjectChecks.requireNonNull("webViewArg", view3);
                ObjectChecks.requireNonNull("requestArg", request3);
                ObjectChecks.requireNonNull("errorArg", error3);
                AndroidWebkitLibraryPigeonProxyApiRegistrar registrar3 = api3.bridge;
                if (!((InstanceManager) registrar3.instanceManager).containsInstance(proxy3)) {
                    ErrorFactory.create("missing-instance-error", "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.", "");
                } else {
                    Messenger messenger3 = (Messenger) registrar3.messenger;
                    Codec codec3 = registrar3.codec();
                    new io.flutter.plugin.common.BasicMessageChannel<>(messenger3, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", codec3, null).send(CollectionsKt.listOf(proxy3, view3, request3, error3), new ReplyHandler(19, receiver3));
                }
                return;
            }
            default: {
                // Serves every kind outside 0 to 7 and relays HTTP error responses.
                WebViewClientProxy proxy4 = (WebViewClientProxy) this.owner;
                WebView view4 = (WebView) this.arg1;
                WebResourceRequest request4 = (WebResourceRequest) this.arg2;
                WebResourceResponse response4 = (WebResourceResponse) this.arg3;
                WebViewClientApi api4 = proxy4.api;
                Receiver receiver4 = new Receiver(17);
                ObjectChecks.requireNonNull("webViewArg", view4);
                ObjectChecks.requireNonNull("requestArg", request4);
                ObjectChecks.requireNonNull("responseArg", response4);
                AndroidWebkitLibraryPigeonProxyApiRegistrar registrar4 = api4.bridge;
                if (!((InstanceManager) registrar4.instanceManager).containsInstance(proxy4)) {
                    ErrorFactory.create("missing-instance-error", "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.", "");
                } else {
                    Messenger messenger4 = (Messenger) registrar4.messenger;
                    Codec codec4 = registrar4.codec();
                    // Payload is proxy, view, request and the response object exactly as the
                    // WebView passed them in.
                    new io.flutter.plugin.common.BasicMessageChannel<>(messenger4, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", codec4, null).send(CollectionsKt.listOf(proxy4, view4, request4, response4), new ReplyHandler(12, receiver4));
                }
                return;
            }
        }
    }
}
