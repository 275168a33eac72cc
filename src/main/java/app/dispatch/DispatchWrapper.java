/*
 * Routes callbacks from camera preview, barcode scanning, task chaining, caption extraction,
 * content commit, upload and session-event code through one class whose behaviour is picked by an
 * integer kind and a target object. Each interface method casts target to the type that kind
 * expects, so a wrong pairing fails with a ClassCastException at call time rather than at
 * construction. Some methods switch on kind, while others assume a single target type.
 * processImage builds further instances (kind 5) to receive scan results, and its default branch
 * forwards to another DispatchWrapper, so wrappers can chain.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.camera.ActionFunction;
import app.camera.UploadRequest;
import app.camera.VoidFunction;

import app.barcode.AnalyzeResultHandler;
import app.barcode.CameraNotReadyException;
import app.barcode.ErrorCallback;
import app.barcode.ScanFailureListener;
import app.barcode.ScanResultHandler;
import app.barcode.ScannerChannel;
import app.barcode.ScannerSession;

import app.effects.OutputSurface;

import app.encoders.BitmapInverter;
import app.encoders.FutureAdapters;
import app.encoders.TransportLogger;

import backend.UploadBackend;
import backend.UploadResult;

import bridge.CompatBridge;

import callbacks.SuspendProvider;

import cameracore.AnalyzedImage;
import cameracore.CameraRuntime;
import cameracore.ImageDetails;
import cameracore.ImageForwarder;
import cameracore.PreviewSurfaceRequest;
import cameracore.RotationMonitor;
import cameracore.SurfaceRequestListener;

import captions.ChannelHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.google.firebase.messaging.h0_2;
import com.google.firebase.messaging.j0_2;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;
import com.google.mlkit.vision.common.InputImage;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import delivery.RequestFunction;

import detection.ScanSpeed;

import encoding.DataEncoderHolder;

import app.camera.MainThreadExecutor;

import extractor.CaptionSampleReader;
import extractor.StreamMetadata;
import extractor.TimestampMapper;

import futures.CompleterResolver;
import futures.FutureCompleter;

import futureutil.AsyncTransform;
import futureutil.ReadyFuture;

import im.crisp.client.external.notification.CrispNotificationClient;

import input.ContentInfoImpl;

import io.flutter.view.TextureRegistry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.JsonEncoderConfig;
import json.JsonStreamWriter;

import androidx.camera.core.Camera;

import mapping.ValueMapper;

import media.EmptyBytes;
import media.SampleData;

import payload.LogBatch;
import payload.UploadReply;

import pipeline.CameraHandle;
import pipeline.CameraRegistry;
import androidx.camera.core.CameraControl;
import pipeline.ImageAvailableListener;
import pipeline.ImageSource;

import resolvers.DeferredResolver;

import serialization.EncodingFailure;

import sessions.SessionEvent;
import sessions.SessionEvents;

import subtitles.CaptionTrack;

import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.ListenerExecutors;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskContinuation;
import tasks.TaskImpl;

import kotlin.text.Charsets;

import util.BitmapUtils;
import util.TaskUtils;

import views.ViewMatcher;

import work.TaskCallable;

/**
 * One callback object for many interfaces; {@link #kind} selects which behaviour applies
 * to {@link #target}.
 */
public final class DispatchWrapper implements CompleterResolver, CompleteListener, SurfaceRequestListener, SuccessListener, FailureListener, TaskContinuation, ZoomSuggestionOptions.ZoomCallback, ViewMatcher, RequestFunction, TimestampMapper, AsyncTransform, ValueMapper, ChannelHandler, ImageAvailableListener {
    /**
     * Selects the branch taken in the switch-based methods; branches with no matching case fall to
     * their default, so an unexpected kind is never rejected.
     */
    public final int kind;
    /**
     * Receiver of the dispatched call; its real type depends on kind and on which interface method
     * is invoked, and it is cast on every call.
     */
    public final Object target;

    public DispatchWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSurfaceRequested(PreviewSurfaceRequest request) {
        // Target must be the Flutter SurfaceProducer that backs the preview texture.
        TextureRegistry.SurfaceProducer surfaceProducer = (TextureRegistry.SurfaceProducer) this.target;
        surfaceProducer.setCallback(new CompatBridge(3, request));
        Size resolution = request.resolution;
        // The size is set from the request's resolution before getSurface is called, so the
        // surface handed to the request is obtained after the producer already has that size.
        surfaceProducer.setSize(resolution.getWidth(), resolution.getHeight());
        Surface surface = surfaceProducer.getSurface();
        // The surface result is handled on the main thread, which releases the surface.
        request.provideSurface(surface, ListenerExecutors.MAIN_THREAD, new DispatchConsumer(1, surface));
    }

    @Override
    public ListenableFuture apply(Object obj) {
        // Delegates to the wrapped ActionFunction and casts its return to a ListenableFuture, so
        // the function must produce one or the cast fails.
        return (ListenableFuture) ((ActionFunction) this.target).invoke(obj);
    }

    @Override
    public boolean matchesAnyViewClass(View view) {
        // Target is an array of classes; the view matches when it is an instance of any of them,
        // checked in order with an early return, and an empty array gives false.
        Class[] viewClasses = (Class[]) this.target;
        for (int i = 0; i < viewClasses.length; i++) {
            if (viewClasses[i].isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResult(Object obj) {
        // Kind 5 is the success listener created in processImage around a ScanResultHandler; any
        // other kind treats the target as an AnalyzeResultHandler.
        switch (this.kind) {
            case 5:
                ((ScanResultHandler) this.target).onResult(obj);
                return;
            default:
                ((AnalyzeResultHandler) this.target).onResult(obj);
                return;
        }
    }

    @Override
    public void queueSample(long timeUs, SampleData sampleData) {
        // Both branches write into the same CaptionTrack outputs; kind 23 uses the plain consume
        // path, and every other kind goes through consumeUserData.
        switch (this.kind) {
            case 23:
                CaptionSampleReader.consume(timeUs, sampleData, ((CaptionTrack) this.target).outputs);
                break;
            default:
                CaptionSampleReader.consumeUserData(timeUs, sampleData, ((CaptionTrack) this.target).outputs);
                break;
        }
    }

    @Override
    public long clampTimestamp(long timeUs) {
        // Converts microseconds to a sample index and passes it to constrainValue with bounds 0
        // and totalSamples - 1. For example, timeUs 2,000,000 at sampleRate 44,100 gives 2,000,000
        // * 44,100 / 1,000,000 = 88,200 before that call. Multiplying first keeps sub-second
        // precision but can overflow a long for very large timeUs.
        StreamMetadata metadata = (StreamMetadata) this.target;
        return EmptyBytes.constrainValue((timeUs * metadata.sampleRate) / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    @Override
    public void incrementAndRun(ImageSource imageSource) {
        ImageForwarder forwarder = (ImageForwarder) this.target;
        // The pending count is raised under the forwarder's lock before forward runs, so the
        // increment is visible by the time forwarding starts.
        synchronized (forwarder.lock) {
            forwarder.pendingCount++;
        }
        forwarder.forward(imageSource);
    }

    @Override
    public Object onFutureCompleted(FutureCompleter completer) {
        // Each branch stores or acts on the completer and returns a label string used to describe
        // the future.
        switch (this.kind) {
            case 0:
                // Kind 0 keeps the completer on the SettableResult so it can be completed later;
                // the hash code in the label tells instances apart.
                SettableResult settableResult = (SettableResult) this.target;
                settableResult.completer = completer;
                return "SettableFuture hashCode: " + settableResult.hashCode();
            case 1:
                ((OutputSurface) this.target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            default:
                // Default branch performs a shutdown sequence: cancel queued work, detach rotation
                // tracking, start releasing cameras, then complete the completer once that release
                // future finishes.
                CameraRuntime runtime = (CameraRuntime) this.target;
                runtime.pendingTasks.cancelAll();
                // The rotation monitor is only touched when already initialized; its orientation
                // listener is disabled, listeners dropped and lastRotation reset to -1 inside its
                // lock.
                if (runtime.rotationMonitor.isInitialized()) {
                    RotationMonitor monitor = (RotationMonitor) runtime.rotationMonitor.getValue();
                    synchronized (monitor.lock) {
                        monitor.orientationListener.disable();
                        monitor.listeners.clear();
                        monitor.lastRotation = -1;
                    }
                }
                CameraRegistry registry = runtime.cameraRegistry;
                ListenableFuture management;
                synchronized (registry.lock) {
                    // With no cameras registered, an existing deinit future is reused, or else an
                    // already-completed null future, so completion does not wait.
                    if (registry.cameras.isEmpty()) {
                        management = registry.deinitFuture;
                        if (management == null) {
                            management = ReadyFuture.NULL_RESULT;
                        }
                    } else {
                        management = registry.deinitFuture;
                        // The deinit future is created once and cached on the registry, so
                        // repeated shutdowns share it instead of building a second one.
                        if (management == null) {
                            management = FutureAdapters.getFuture(new DeferredResolver(17, registry));
                            registry.deinitFuture = management;
                        }
                        // Cameras are copied into releasingCameras before each release starts and
                        // before the map is cleared, so every handle stays tracked while its
                        // release future is pending.
                        registry.releasingCameras.addAll(registry.cameras.values());
                        for (CameraHandle camera : (Collection<CameraHandle>) registry.cameras.values()) {
                            camera.release().addListener(new im.crisp.client.external.a_2(registry, 18, camera), MoreExecutors.directExecutor());
                        }
                        registry.cameras.clear();
                    }
                }
                // The completer is only completed through this listener, which runs on the
                // runtime's executor after the deinit future finishes.
                management.addListener(new im.crisp.client.external.a_2(runtime, 2, completer), runtime.executor);
                return "CameraX shutdownInternal";
        }
    }

    public void processImage(AnalyzedImage analyzedImage) {
        switch (this.kind) {
            case 6:
                ImageDetails details = analyzedImage.info;
                ScannerSession session = (ScannerSession) this.target;
                Image mediaImage = analyzedImage.delegate.getImage();
                // A frame with no underlying media Image cannot be scanned; it is closed
                // immediately so the camera pipeline can deliver the next one.
                if (mediaImage == null) {
                    analyzedImage.close();
                    break;
                }
                ScanSpeed speed = session.speed;
                ErrorCallback errorCallback = session.errorCallback;
                // In NORMAL speed mode only one frame is analysed per detection window; while
                // throttled is set, frames are closed and dropped.
                if (speed == ScanSpeed.NORMAL && session.throttled) {
                    analyzedImage.close();
                    break;
                }
                if (speed == ScanSpeed.NORMAL) {
                    // Sets the throttle and posts a session runnable to the main looper after
                    // detectionTimeout milliseconds.
                    session.throttled = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(4, session), session.detectionTimeout);
                }
                // bitmapHolder and released are shared with every cleanup path below and with the
                // listeners, which all go through the same releaseFrame arguments.
                Ref.ObjectRef bitmapHolder = new Ref.ObjectRef();
                AtomicBoolean released = new AtomicBoolean(false);
                InputImage inputImage;
                try {
                    if (session.invertImage) {
                        // For inverted scanning, the frame is turned into a bitmap and an inverted
                        // copy is kept; the intermediate bitmap is recycled in the finally block
                        // even if inversion throws.
                        Bitmap bitmap = BitmapUtils.toBitmap(analyzedImage);
                        try {
                            bitmapHolder.element = BitmapInverter.invert(bitmap);
                        } finally {
                            bitmap.recycle();
                        }
                        inputImage = InputImage.fromBitmap((Bitmap) bitmapHolder.element, details.rotationDegrees());
                    } else {
                        inputImage = (InputImage) session.imageConverter.convert(mediaImage, details.rotationDegrees());
                    }
                } catch (Exception e) {
                    // Conversion failure releases the frame and reports the localized message,
                    // falling back to toString when that message is null.
                    ScannerSession.releaseFrame(released, bitmapHolder, analyzedImage);
                    String localizedMessage = e.getLocalizedMessage();
                    errorCallback.onError(localizedMessage == null ? e.toString() : localizedMessage);
                    break;
                }
                Intrinsics.checkNotNull(inputImage);
                BarcodeScanner barcodeScanner = session.barcodeScanner;
                // Without a barcode scanner the frame is released and no error is reported.
                if (barcodeScanner == null) {
                    ScannerSession.releaseFrame(released, bitmapHolder, analyzedImage);
                } else {
                    try {
                        PendingTask task = new TaskImpl(barcodeScanner.process(inputImage));
                        ScanResultHandler resultHandler = new ScanResultHandler(session, analyzedImage, inputImage, released, bitmapHolder);
                        // The success listener is another wrapper of kind 5, so onResult routes
                        // the scan output to the ScanResultHandler.
                        DispatchWrapper successListener = new DispatchWrapper(5, resultHandler);
                        TaskImpl taskImpl = (TaskImpl) task;
                        // Success, failure and completion listeners all run on the main-thread
                        // executor and receive the same frame, bitmap holder and released flag.
                        MainThreadExecutor executor = ListenerExecutors.MAIN_THREAD;
                        taskImpl.addSuccessListener(executor, successListener);
                        taskImpl.addFailureListener(executor, new ScanFailureListener(session, released, bitmapHolder, analyzedImage));
                        taskImpl.addCompleteListener(executor, new scanning.ScanCompleteListener(released, bitmapHolder, analyzedImage));
                    } catch (Exception e) {
                        ScannerSession.releaseFrame(released, bitmapHolder, analyzedImage);
                        String localizedMessage = e.getLocalizedMessage();
                        errorCallback.onError(localizedMessage == null ? e.toString() : localizedMessage);
                    }
                }
                break;
            default:
                ((DispatchWrapper) this.target).processImage(analyzedImage);
                break;
        }
    }

    public UploadResult performUpload(UploadRequest request) throws IOException {
        UploadBackend backend = (UploadBackend) this.target;
        URL url = (URL) request.url;
        String logTag = TransportLogger.tag("CctTransportBackend");
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connection timeout is fixed at 30,000 ms, while the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically; a 301, 302 or 307 is returned below with its
        // Location URL for the caller to handle.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        // The API key header is added only when the request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                // The JSON body is written through a BufferedWriter into a GZIP stream, which
                // matches the Content-Encoding header set above.
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    DataEncoderHolder encoderHolder = backend.dataEncoder;
                    LogBatch body = (LogBatch) request.body;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    JsonEncoderConfig config = (JsonEncoderConfig) encoderHolder.config;
                    // The writer is configured from the backend's encoder settings: object and
                    // value encoders, the fallback encoder and whether null values are skipped.
                    JsonStreamWriter jsonStreamWriter = new JsonStreamWriter(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValue);
                    jsonStreamWriter.add(body);
                    jsonStreamWriter.finish();
                    // finish completes the JSON document and the flush pushes buffered text into
                    // the GZIP stream before it is closed and writes its trailer.
                    jsonStreamWriter.jsonWriter.flush();
                } catch (Throwable th5) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                    throw th5;
                }
                gZIPOutputStream.close();
            } catch (Throwable th7) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th8) {
                        th7.addSuppressed(th8);
                    }
                }
                throw th7;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            // Connection and host-lookup failures while sending are reported as a synthetic 500
            // and no request is made.
            TransportLogger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new UploadResult(500, null, 0L);
        } catch (EncodingFailure | IOException e2) {
            // Encoding failures and any other I/O error while writing the body become a synthetic
            // 400.
            TransportLogger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new UploadResult(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = TransportLogger.tag("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        TransportLogger.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        TransportLogger.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Redirect codes return the target URL from the Location header and a zero next-request
        // time.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new UploadResult(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 status returns the code with no URL and zero wait.
        if (responseCode != 200) {
            return new UploadResult(responseCode, null, 0L);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        UploadResult result;
        try {
            // The response is gunzipped only when the server declares gzip Content-Encoding;
            // otherwise the raw stream is read.
            InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Only a 200 body is parsed, and its nextRequestMillis becomes the result's wait
                // time.
                result = new UploadResult(responseCode, null, UploadReply.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).nextRequestMillis);
            } catch (Throwable th) {
                if (gZIPInputStream != null) {
                    try {
                        gZIPInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (gZIPInputStream != null) {
                gZIPInputStream.close();
            }
        } catch (Throwable th3) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
            }
            throw th3;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return result;
    }

    public boolean onCommitContent(CompatBridge contentBridge, int flags, Bundle bundle) {
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and later, bit 1 of flags causes read permission to be requested for the
        // content first; if that throws, the commit is refused with false.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                ((ContentInfoImpl) contentBridge.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoImpl) contentBridge.value).unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied rather than modified before the content info is
                // stored in it under the extra key.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfoImpl contentInfo = (ContentInfoImpl) contentBridge.value;
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.contentUri()));
        androidx.core.view.c_2 builder;
        // From API 31 the CompatBridge builder is used; older releases use the legacy builder with
        // the clip and source 2 set directly.
        if (sdkInt >= Build.VERSION_CODES.S) {
            builder = new CompatBridge(clipData, 2);
        } else {
            androidx.core.view.d_2 legacyBuilder = new androidx.core.view.d_2();
            builder = legacyBuilder;
            legacyBuilder.b = clipData;
            legacyBuilder.c = 2;
        }
        builder.t(contentInfo.linkUri());
        builder.setExtras(bundle);
        // Reports success only when the call on the edit text returns null.
        return androidx.core.view.ViewCompatWrapper.j(appCompatEditText, builder.build()) == null;
    }

    @Override
    public void onComplete(PendingTask task) {
        // Called when a task completes, whatever its outcome. Kind 9 closes the barcode scanner,
        // and kind 15 cancels the scheduled future without interrupting it if it is running.
        switch (this.kind) {
            case 9:
                ((BarcodeScanner) this.target).close();
                break;
            case 13:
                h0_2.b((Intent) this.target);
                break;
            case 14:
                ((j0_2) this.target).b.setResult(null);
                break;
            case 15:
                ((ScheduledFuture) this.target).cancel(false);
                break;
            default:
                CrispNotificationClient.b((CrispNotificationClient.a_2) this.target, task);
                break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        SuspendProvider suspendProvider = (SuspendProvider) this.target;
        String localizedMessage = e.getLocalizedMessage();
        // Passes the failure text to the provider, using toString when there is no localized
        // message.
        suspendProvider.fail(localizedMessage == null ? e.toString() : localizedMessage);
    }

    @Override
    public boolean setZoom(float zoom) {
        // Returns false when the session has no bound camera yet; a null session fails the
        // not-null check, and that exception is not caught here.
        ScannerChannel channel = (ScannerChannel) this.target;
        try {
            ScannerSession session = channel.scannerSession;
            Intrinsics.checkNotNull(session);
            Camera camera = session.camera;
            if (camera == null) {
                throw new CameraNotReadyException();
            }
            CameraControl control = camera.getCameraControl();
            // A missing camera control is skipped silently, and the method still reports true.
            if (control != null) {
                control.setZoomRatio(zoom);
            }
            return true;
        } catch (CameraNotReadyException unused) {
            return false;
        }
    }

    @Override
    public Object then(PendingTask task) {
        // Kind 2 runs the callable and returns its task as the continuation; every other kind runs
        // the Runnable and returns an already completed null task.
        switch (this.kind) {
            case 2:
                return (PendingTask) ((TaskCallable) this.target).call();
            default:
                ((Runnable) this.target).run();
                return TaskUtils.completed(null);
        }
    }

    public DispatchWrapper(ScannerSession session, TextureRegistry.SurfaceProducer surfaceProducer) {
        // The session argument is not stored; only the surface producer becomes the target, with
        // kind 4.
        this.kind = 4;
        this.target = surfaceProducer;
    }

    @Override
    public Object convert(Object obj) {
        // Kind 16 encodes a session event with the shared encoder, logs its event type and returns
        // the UTF-8 bytes of the encoded text; other kinds call the VoidFunction and return its
        // result cast to Void.
        switch (this.kind) {
            case 16:
                SessionEvent event = (SessionEvent) obj;
                String encoded = SessionEvents.ENCODER.encode(event);
                Log.d("FirebaseSessions", "Session Event Type: " + event.eventType.name());
                return encoded.getBytes(Charsets.UTF_8);
            default:
                return (Void) ((VoidFunction) this.target).invoke(obj);
        }
    }
}
