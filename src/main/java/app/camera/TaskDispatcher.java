/*
 * Bundles many unrelated small jobs into one Runnable, so each can be posted to an executor,
 * handler or thread as a single object. The job is fixed at construction, and each call to run
 * performs it once. The jobs cover camera callbacks, GL surface setup for single-input and
 * dual-input frame processors, scanner replies over a Flutter MethodChannel, messaging token
 * tasks, audio and network-type lookups, event upload and chat event forwarding. The receiver and
 * argument are stored as Object and cast inside the chosen branch, so their types must match the
 * kind or run throws ClassCastException.
 */
package app.camera;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Size;
import android.view.Surface;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TokenAccess;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import app.audio.AudioManagerHolder;
import androidx.activity.OnBackPressedDispatcher;
import app.backpress.BackInvokerSupport;
import app.barcode.AlreadyStartedException;
import app.barcode.BarcodeHandler;
import app.barcode.CameraOpenException;
import app.barcode.NoCameraException;
import app.capture.StateListener;
import app.capture.StateNotifier;
import io.flutter.plugin.common.MethodChannel;
import app.chat.ChatEventBridge;
import kotlin.collections.MapsKt;
import app.concurrent.SerialExecutor;
import app.config.OptionSet;
import app.core.ConfigUpdate;
import app.core.InputSurfaceRequest;
import app.core.OptionBundle;
import app.core.OutputSurfaceEvent;
import app.core.TransformInfo;
import app.core.TransformNotifyTask;
import kotlinx.coroutines.CancellableContinuation;
import app.coroutines.CoroutineScopeOwner;
import app.coroutines.PackageResults;
import app.dispatch.DispatchTask;
import kotlinx.coroutines.CoroutineDispatcher;
import app.dualeffects.DualFrameProcessor;
import app.dualeffects.DualFrameRenderer;
import app.dualeffects.DualInputSurfaceHandler;
import app.effects.FrameProcessor;
import app.effects.FrameRenderer;
import app.effects.InputSurfaceHandler;
import app.effects.OutputCloseHandler;
import app.effects.OutputSurface;
import app.effects.TransformListener;
import androidx.core.util.Consumer;
import app.gl.GlChecks;
import app.holders.TripleHolder;
import kotlin.jvm.internal.Ref;
import app.media.ConnectivityReceiver;
import app.media.DisplayInfoCallback;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.HandlerWrapper;
import app.media.NetworkTypeMonitor;
import app.media.StateUpdateTask;
import app.priority.UploadPriority;
import app.reporting.EventReporter;
import app.scanner.MessageCodec;
import app.scanner.MessageSender;
import app.scanner.ReplyHandle;
import app.startup.StartResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.transforms.StateTransform;
import app.transport.TransportHub;
import app.transport.TransportSender;
import app.transport.TransportTarget;
import kotlin.Pair;
import app.work.SerialRunner;

/* Runs one of several small tasks, selected by kind, on the receiver and argument. */
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run: 0 to 28 each have their own case, and every other value falls
     * through to the default chat-notification branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public TaskDispatcher(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Reports an aborted capture sequence for the stored session, using the fixed sequence
            // id -1.
            case 0:
                ((CaptureCallbackRelay) this.receiver).callback.onCaptureSequenceAborted((CameraCaptureSession) this.argument, -1);
                return;
            case 1:
                ((StateNotifier) this.receiver).notifyListener((StateListener) this.argument);
                return;
            case 2:
                Surface surface = (Surface) this.receiver;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                // The Surface is released before the SurfaceTexture it was built on, so no live
                // Surface outlives its texture.
                surface.release();
                surfaceTexture.release();
                return;
            // The thread-local flag marks the current thread as running inside the TaskRunner for
            // the length of the call. The finally block removes the flag even if the task throws,
            // so the thread does not keep a stale true afterwards.
            case 3:
                ((TaskRunner) this.receiver).threadLocal.set(Boolean.TRUE);
                try {
                    ((Runnable) this.argument).run();
                    return;
                } finally {
                    ((TaskRunner) this.receiver).threadLocal.remove();
                }
            case 4:
                FrameProcessor frameProcessor = (FrameProcessor) this.receiver;
                OutputSurface outputSurface = (OutputSurface) this.argument;
                // The Surface is obtained with a close handler bound to the GL executor, then
                // registered with the renderer and recorded against its OutputSurface in
                // outputSurfaces.
                Surface surface4 = outputSurface.getSurface(frameProcessor.glExecutor, new OutputCloseHandler(frameProcessor, 0, outputSurface));
                frameProcessor.renderer.registerOutputSurface(surface4);
                frameProcessor.outputSurfaces.put(outputSurface, surface4);
                return;
            case 5:
                FrameProcessor frameProcessor2 = (FrameProcessor) this.receiver;
                InputSurfaceRequest surfaceRequest = (InputSurfaceRequest) this.argument;
                frameProcessor2.inputSurfaceCount++;
                FrameRenderer renderer = frameProcessor2.renderer;
                // Both checks throw unless the renderer is initialised and this code runs on its
                // GL thread, which the SurfaceTexture bound to the renderer's texture below relies
                // on.
                GlChecks.checkInitialized(renderer.initialized, true);
                GlChecks.checkGlThread(renderer.glThread);
                // Frames written to this SurfaceTexture land in the renderer's texture, and its
                // default buffer size follows the request; for example, a 1920x1080 request gives
                // 1920x1080 buffers.
                SurfaceTexture surfaceTexture2 = new SurfaceTexture(renderer.textureId);
                surfaceTexture2.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
                Surface surface2 = new Surface(surfaceTexture2);
                SerialExecutor glExecutor = frameProcessor2.glExecutor;
                TransformListener transformListener = new TransformListener(frameProcessor2, 1, surfaceRequest);
                TransformInfo transformInfo;
                // The listener and executor are installed, and the current transform info is read,
                // inside one locked block, so the value read matches the listener just set.
                synchronized (surfaceRequest.lock) {
                    surfaceRequest.transformListener = transformListener;
                    surfaceRequest.transformExecutor = glExecutor;
                    transformInfo = surfaceRequest.transformInfo;
                }
                // Transform info that was already present when the listener was attached is sent
                // to it straight away on the GL executor.
                if (transformInfo != null) {
                    glExecutor.execute(new TransformNotifyTask(transformListener, transformInfo, 0));
                }
                // The request receives the Surface together with the GL executor and a handler
                // that holds the processor, the request, the texture and the Surface.
                surfaceRequest.provideSurface(surface2, frameProcessor2.glExecutor, new InputSurfaceHandler(frameProcessor2, surfaceRequest, surfaceTexture2, surface2));
                // The frame-available listener is attached only after the Surface has been
                // provided, and its callbacks arrive on the GL handler's thread.
                surfaceTexture2.setOnFrameAvailableListener(frameProcessor2, frameProcessor2.glHandler);
                return;
            case 6:
                // The consumer is read from the AtomicReference when the task runs, not when it
                // was created, so whichever consumer is current at that moment receives the event.
                OutputSurface outputSurface2 = (OutputSurface) this.receiver;
                ((Consumer) ((AtomicReference) this.argument).get()).accept(new OutputSurfaceEvent(outputSurface2));
                return;
            case 7:
                DispatchTask dispatchTask = (DispatchTask) this.receiver;
                ReplyHandle replyHandle = (ReplyHandle) dispatchTask.primary;
                // With no reply handle there is no one to answer, so the value is dropped.
                if (replyHandle == null) {
                    return;
                }
                replyHandle.reply((Serializable) this.argument);
                return;
            case 8:
                DispatchTask dispatchTask2 = (DispatchTask) this.receiver;
                String message = (String) this.argument;
                ReplyHandle replyHandle2 = (ReplyHandle) dispatchTask2.primary;
                if (replyHandle2 == null) {
                    return;
                }
                TripleHolder owner = replyHandle2.owner;
                // Only report while this handle is still the active, unfinished one.
                if (!replyHandle2.done.get() && ((AtomicReference) owner.second).get() == replyHandle2) {
                    // The owner's first holder supplies the codec, the channel name and the
                    // sender. The error is encoded with a fixed code, the given message and no
                    // details.
                    TripleHolder channelHolder = (TripleHolder) owner.first;
                    ((MessageSender) channelHolder.third).send((String) channelHolder.second, ((MessageCodec) channelHolder.first).encodeError("MOBILE_SCANNER_BARCODE_ERROR", message, null));
                }
                return;
            case 9:
                BarcodeHandler barcodeHandler = (BarcodeHandler) this.receiver;
                List list = (List) this.argument;
                // A pending result is answered at most once. It is cleared after use, so a later
                // success or error with nothing pending does nothing.
                MethodChannel.Result pendingResult = barcodeHandler.pendingResult;
                if (pendingResult != null) {
                    pendingResult.success(MapsKt.mapOf(new Pair("name", "barcode"), new Pair("data", list)));
                }
                barcodeHandler.pendingResult = null;
                return;
            case 10:
                BarcodeHandler barcodeHandler2 = (BarcodeHandler) this.receiver;
                String message2 = (String) this.argument;
                MethodChannel.Result pendingResult2 = barcodeHandler2.pendingResult;
                if (pendingResult2 != null) {
                    pendingResult2.error("MOBILE_SCANNER_BARCODE_ERROR", message2, null);
                }
                barcodeHandler2.pendingResult = null;
                return;
            // Answers the start call with the texture id, a nested width and height map, the
            // orientation details, the torch state, the camera count and the camera direction, all
            // read from the StartResult.
            case 11:
                ((MethodChannel.Result) this.receiver).success(MapsKt.mapOf(new Pair("textureId", ((StartResult) this.argument).textureId), new Pair("size", MapsKt.mapOf(new Pair("width", ((StartResult) this.argument).width), new Pair("height", ((StartResult) this.argument).height))), new Pair("naturalDeviceOrientation", ((StartResult) this.argument).naturalDeviceOrientation), new Pair("handlesCropAndRotation", ((StartResult) this.argument).handlesCropAndRotation), new Pair("sensorOrientation", ((StartResult) this.argument).sensorOrientation), new Pair("currentTorchState", ((StartResult) this.argument).currentTorchState), new Pair("numberOfCameras", ((StartResult) this.argument).numberOfCameras), new Pair("cameraDirection", ((StartResult) this.argument).cameraDirection)));
                return;
            case 12:
                Exception exc = (Exception) this.receiver;
                MethodChannel.Result channelResult = (MethodChannel.Result) this.argument;
                // Each known start failure maps to its own error code and message. Any other
                // exception, null included, gets the generic code, because instanceof is false for
                // null.
                if (exc instanceof AlreadyStartedException) {
                    channelResult.error("MOBILE_SCANNER_ALREADY_STARTED_ERROR", "The scanner was already started.", null);
                    return;
                } else if (exc instanceof CameraOpenException) {
                    channelResult.error("MOBILE_SCANNER_CAMERA_ERROR", "An error occurred when opening the camera.", null);
                    return;
                } else if (exc instanceof NoCameraException) {
                    channelResult.error("MOBILE_SCANNER_NO_CAMERA_ERROR", "No cameras available.", null);
                    return;
                } else {
                    channelResult.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null);
                    return;
                }
            // Resumes the waiting coroutine with Unit on the current thread, instead of going
            // through the dispatcher's dispatch function.
            case 13:
                ((CancellableContinuation) this.receiver).resumeUndispatched((CoroutineDispatcher) this.argument, Unit.INSTANCE);
                return;
            case 14:
                DualFrameProcessor dualProcessor = (DualFrameProcessor) this.receiver;
                InputSurfaceRequest surfaceRequest2 = (InputSurfaceRequest) this.argument;
                dualProcessor.inputSurfaceCount++;
                DualFrameRenderer dualRenderer = dualProcessor.renderer;
                // The request's primary flag chooses which of the renderer's two textures receives
                // this input's frames.
                boolean isPrimary = surfaceRequest2.primary;
                Size size = surfaceRequest2.resolution;
                // As with a single input, both GL checks must pass before any texture is created.
                GlChecks.checkInitialized(dualRenderer.initialized, true);
                GlChecks.checkGlThread(dualRenderer.glThread);
                SurfaceTexture surfaceTexture3 = new SurfaceTexture(isPrimary ? dualRenderer.primaryTextureId : dualRenderer.secondaryTextureId);
                surfaceTexture3.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface3 = new Surface(surfaceTexture3);
                SerialExecutor glExecutor2 = dualProcessor.glExecutor;
                surfaceRequest2.provideSurface(surface3, glExecutor2, new DualInputSurfaceHandler(dualProcessor, surfaceTexture3, surface3));
                // Only the secondary texture gets a frame-available listener, so the processor is
                // woken by secondary frames; the primary texture is only stored.
                if (isPrimary) {
                    dualProcessor.primaryTexture = surfaceTexture3;
                } else {
                    dualProcessor.secondaryTexture = surfaceTexture3;
                    dualProcessor.secondaryTexture.setOnFrameAvailableListener(dualProcessor, dualProcessor.glHandler);
                }
                return;
            case 15:
                DualFrameProcessor dualProcessor2 = (DualFrameProcessor) this.receiver;
                OutputSurface outputSurface3 = (OutputSurface) this.argument;
                // Registers the output the same way as for the single-input processor, here
                // against the dual renderer and the dual processor's outputSurfaces map.
                Surface surface5 = outputSurface3.getSurface(dualProcessor2.glExecutor, new OutputCloseHandler(dualProcessor2, 1, outputSurface3));
                dualProcessor2.renderer.registerOutputSurface(surface5);
                dualProcessor2.outputSurfaces.put(outputSurface3, surface5);
                return;
            case 16:
                com.google.firebase.messaging.k messagingTask = (com.google.firebase.messaging.k) this.receiver;
                messagingTask.a((Intent) this.argument);
                return;
            case 17:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.receiver;
                // Any failure while fetching the token is stored on the completion source, so the
                // task it backs always completes, either with a token or with an exception.
                TaskCompletionSource completion = (TaskCompletionSource) this.argument;
                try {
                    completion.setResult(TokenAccess.blockingGetToken(firebaseMessaging));
                    return;
                } catch (Exception e) {
                    completion.setException(e);
                    return;
                }
            case 18:
                com.google.firebase.messaging.r_2 tokenTask = (com.google.firebase.messaging.r_2) this.receiver;
                TaskCompletionSource completion2 = (TaskCompletionSource) this.argument;
                try {
                    // As in the previous case, either the result or the exception settles the
                    // completion source.
                    completion2.setResult(tokenTask.a());
                    return;
                } catch (Exception e2) {
                    completion2.setException(e2);
                    return;
                }
            case 19:
                BackInvokerSupport._access$addObserverForBackInvoker((androidx.activity.ComponentActivity) this.receiver, (OnBackPressedDispatcher) this.argument);
                return;
            case 20:
                Ref.ObjectRef ref = (Ref.ObjectRef) this.receiver;
                Ref.ObjectRef ref2 = (Ref.ObjectRef) this.argument;
                // Both captured scope owners are released together, one from each reference.
                PackageResults.release((CoroutineScopeOwner) ref.element);
                PackageResults.release((CoroutineScopeOwner) ref2.element);
                return;
            case 21:
                Context context = (Context) this.receiver;
                ConditionVariable gate = (ConditionVariable) this.argument;
                // The AudioManager is stored in the shared holder before the gate opens, so a
                // thread waiting on the gate finds it already set.
                AudioManagerHolder.audioManager = (AudioManager) context.getSystemService("audio");
                gate.open();
                return;
            case 22:
                OptionSet optionSet = (OptionSet) this.receiver;
                ConfigUpdate configUpdate = (ConfigUpdate) this.argument;
                Set set = new HashSet();
                if (optionSet != null) {
                    set.addAll(optionSet.items);
                }
                ((OptionBundle) configUpdate.options).getClass();
                return;
            case 23:
                EventReporter reporter = (EventReporter) this.receiver;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                // The upload is requested at the highest priority. Any exception is swallowed, so
                // the latch below is always counted down and a waiting thread is released even
                // when the upload fails.
                try {
                    TransportSender sender = reporter.sender;
                    UploadPriority priority = UploadPriority.HIGHEST;
                    TransportTarget target = sender.target.withPriority(priority);
                    TransportHub.getInstance().uploader.upload(target, 1);
                } catch (Exception e4) {
                }
                countDownLatch.countDown();
                return;
            case 24:
                androidx.recyclerview.widget.b_2 stateHolder = (androidx.recyclerview.widget.b_2) this.receiver;
                Object apply = ((StateTransform) this.argument).apply(stateHolder.f);
                stateHolder.f = apply;
                StateUpdateTask updateTask = new StateUpdateTask(stateHolder, apply, 1);
                HandlerWrapper handlerProxy = (HandlerWrapper) stateHolder.c;
                // The transformed state is stored first. The update task is then posted only while
                // the handler's looper thread is alive; otherwise the post is skipped.
                if (handlerProxy.getLooper().getThread().isAlive()) {
                    handlerProxy.post(updateTask);
                    return;
                }
                return;
            case 25:
                NetworkTypeMonitor monitor = (NetworkTypeMonitor) this.receiver;
                Context context2 = (Context) this.argument;
                IntentFilter intentFilter = new IntentFilter();
                // Registers a receiver for connectivity-change broadcasts with the context, bound
                // to this monitor.
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context2.registerReceiver(new ConnectivityReceiver(0, monitor), intentFilter);
                return;
            case 26:
                ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) this.receiver;
                Context context3 = (Context) this.argument;
                NetworkTypeMonitor monitor2 = (NetworkTypeMonitor) connectivityReceiver.monitor;
                ConnectivityManager connectivityManager = (ConnectivityManager) context3.getSystemService("connectivity");
                // Starts at 0, which stays the result when the type cannot be read, for example
                // with no ConnectivityManager or after a SecurityException.
                int networkType = 0;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // No active network, or an active network that is not connected, gives 1;
                        // a connected network is classified by its type.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            // Type 1 gives 2. Other types outside 0, 4 and 5 map directly: 6 gives
                            // 5, 9 gives 7 and anything else gives 8.
                            int type = activeNetworkInfo.getType();
                            if (type == 1) {
                                networkType = 2;
                            } else if (type != 0 && type != 4 && type != 5) {
                                networkType = type != 6 ? type != 9 ? 8 : 7 : 5;
                            } else {
                                // Types 0, 4 and 5 are the platform's mobile connection types, so
                                // they are split by subtype; for example, subtype 2 gives 3 and
                                // subtype 13 gives 5.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 gives 9 only from API 29; on older devices
                                        // networkType stays 0.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            networkType = 9;
                                        }
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            }
                        }
                    } catch (SecurityException e5) {
                    }
                }
                // Only a result of 5 on API 31 or later takes the telephony path; every other case
                // reports the type straight away.
                if (Build.VERSION.SDK_INT < 31 || networkType != 5) {
                    monitor2.updateNetworkType(networkType);
                    return;
                }
                // The telephony callback refines the reported type; on failure the plain type is reported.
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) context3.getSystemService("phone");
                    Objects.requireNonNull(telephonyManager);
                    DisplayInfoCallback displayInfoCallback = new DisplayInfoCallback(monitor2);
                    telephonyManager.registerTelephonyCallback(monitor2.executor, displayInfoCallback);
                    // The callback is registered and immediately unregistered. This path reports
                    // nothing itself unless registration throws, in which case it falls back to
                    // reporting 5.
                    telephonyManager.unregisterTelephonyCallback(displayInfoCallback);
                    return;
                } catch (RuntimeException e6) {
                    monitor2.updateNetworkType(5);
                    return;
                }
            case 27:
                SerialRunner serialRunner = (SerialRunner) this.receiver;
                Runnable runnable2 = (Runnable) this.argument;
                try {
                    runnable2.run();
                    return;
                } finally {
                    // scheduleNext runs in finally, so the runner moves on to its next task even
                    // when this one throws.
                    serialRunner.scheduleNext();
                }
            case 28:
                ChatEventBridge chatBridge = (ChatEventBridge) this.receiver;
                String sessionId = (String) this.argument;
                HashMap hashMap = new HashMap();
                hashMap.put("type", "sessionLoaded");
                hashMap.put("sessionId", sessionId);
                // Sends a sessionLoaded event carrying the session id over the plugin channel; the
                // null result callback means no reply is awaited.
                chatBridge.plugin.channel.invokeMethod("onCrispEvent", hashMap, null);
                return;
            default:
                // Any kind without its own branch ends up here and forwards the map as
                // notificationData in a notificationReceived event.
                ChatEventBridge chatBridge2 = (ChatEventBridge) this.receiver;
                Map map = (Map) this.argument;
                HashMap hashMap2 = new HashMap();
                hashMap2.put("type", "notificationReceived");
                hashMap2.put("notificationData", map);
                chatBridge2.plugin.channel.invokeMethod("onCrispEvent", hashMap2, null);
                return;
        }
    }
}
