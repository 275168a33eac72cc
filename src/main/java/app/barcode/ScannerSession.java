package app.barcode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.Image;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch.DispatchWrapper;

import cameracore.AnalyzedImage;

import detection.ScanSpeed;

import io.flutter.view.TextureRegistry;

import kotlin.jvm.internal.Ref;

/**
 * One scanner: the camera use cases CameraStartTask binds, and the state that the frame analysis
 * (DispatchWrapper kind 6) reads for every frame.
 */
public final class ScannerSession {
    public final Activity activity;
    public final TextureRegistry textureRegistry;
    public final DeviceOrientationManager orientationManager;
    public ProcessCameraProvider cameraProvider;
    public TextureRegistry.SurfaceProducer surfaceProducer;
    public Preview preview;
    public ImageAnalysis imageAnalysis;
    public Camera camera;
    /** Frames are analysed on the main thread, where the scanner's listeners run too. */
    public Executor analyzerExecutor;
    /** Hands each frame CameraX delivers to the kind-6 analysis. */
    public ImageAnalysis.Analyzer analyzer;
    public ScanSpeed speed;
    public ErrorCallback errorCallback;
    /** Gets the list of barcodes found in a frame, when there are any. */
    public ResultCallback resultCallback;
    public boolean throttled;
    public long detectionTimeout;
    public boolean invertImage;
    public ImageConverter imageConverter;
    public BarcodeScanner barcodeScanner;

    public ScannerSession(Activity activity, TextureRegistry textureRegistry) {
        this.activity = activity;
        this.textureRegistry = textureRegistry;
        this.orientationManager = new DeviceOrientationManager(activity);
        this.analyzerExecutor = ContextCompat.getMainExecutor(activity);
        DispatchWrapper frameAnalysis = new DispatchWrapper(6, this);
        this.analyzer = image -> frameAnalysis.processImage(new AnalyzedImage(image));
        this.imageConverter = InputImage::fromMediaImage;
    }

    /** Unbinds the camera and lets go of the preview texture and the barcode client; nothing when not started. */
    public void stop() {
        if (camera == null) {
            return;
        }
        orientationManager.stopListening();
        LifecycleOwner owner = (LifecycleOwner) activity;
        camera.getCameraInfo().getTorchState().removeObservers(owner);
        camera.getCameraInfo().getZoomState().removeObservers(owner);
        cameraProvider.unbindAll();
        camera = null;
        preview = null;
        imageAnalysis = null;
        surfaceProducer.release();
        surfaceProducer = null;
        barcodeScanner.close();
        barcodeScanner = null;
    }

    /**
     * Closes the frame and recycles its inverted copy, once: every listener of a frame calls this,
     * and only the first call acts.
     */
    public static void releaseFrame(AtomicBoolean released, Ref.ObjectRef bitmapHolder, AnalyzedImage image) {
        if (!released.compareAndSet(false, true)) {
            return;
        }
        Bitmap bitmap = (Bitmap) bitmapHolder.element;
        if (bitmap != null) {
            bitmap.recycle();
        }
        image.close();
    }

    /** Turns a camera frame, with its rotation in degrees, into the scanner's input. */
    public interface ImageConverter {
        Object convert(Image image, int rotationDegrees);
    }
}
