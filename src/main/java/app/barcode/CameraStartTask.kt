/*
 * Starts the camera in one pass: it waits for the ProcessCameraProvider future, clears earlier use
 * cases, builds a Preview that draws into the plugin's surface producer and an ImageAnalysis that
 * feeds the plugin's analyzer, and binds both to the activity lifecycle. It then applies torch and
 * zoom, starts orientation tracking and reports preview size, orientation, sensor rotation, torch
 * state, texture id, camera count and lens facing through resultCallback. Each failure path calls
 * errorCallback once and returns before resultCallback. Later steps read state back from
 * cameraPlugin fields (cameraProvider, preview, camera, surfaceProducer) rather than from locals,
 * so those fields are written before they are read.
 */
package app.barcode

import adapters.CallbackAdapter
import android.content.Context
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import android.hardware.display.DisplayManager
import android.os.Trace
import android.util.Size
import android.view.OrientationEventListener
import androidx.lifecycle.LifecycleOwner
import app.camera.ActionFunction
import com.google.common.util.concurrent.ListenableFuture
import results.StartResult

/**
 * All inputs are fixed at construction, and a null targetSize or zoomRatio selects the defaults
 * used in run().
 */
class CameraStartTask(
    val cameraPlugin: CameraPlugin,
    val cameraProviderFuture: ListenableFuture<*>,
    val errorCallback: ResultCallback,
    val targetSize: Size?,
    val cameraSelector: CameraSelector,
    val resultCallback: ResultCallback,
    val torchEnabled: Boolean,
    val zoomRatio: Double?,
    torchStateObserver: StateCallback,
    zoomStateObserver: StateCallback,
) : Runnable {
    /**
     * Both observers are kept for run(), which wraps the torch one in StateForwarder index 0 and
     * the zoom one in index 1.
     */
    val torchStateObserver: kotlinfunctions.l_2<*, *> = torchStateObserver
    val zoomStateObserver: kotlinfunctions.l_2<*, *> = zoomStateObserver

    override fun run() {
        // get() blocks until the future completes, and any exception from it or from the cast ends
        // the start with CameraError; a null provider is still stored on the plugin.
        val cameraProvider = try {
            (cameraProviderFuture.get() as ProcessCameraProvider?)
                .also { cameraPlugin.cameraProvider = it }
        } catch (e: Exception) {
            errorCallback(CameraError())
            return
        }

        // Counts the cameras by collecting the info of every available camera.
        val cameraCount: Int? = if (cameraProvider != null) {
            Trace.beginSection("CX:getAvailableCameraInfos")
            val cameraInfos = ArrayList<CameraInfo>()
            try {
                for (camera in cameraProvider.availableCameraInfos) {
                    cameraInfos.add(camera)
                }
            } finally {
                // endSection sits in finally so the trace section is closed even when the
                // enumeration throws.
                Trace.endSection()
            }
            // For example, two available cameras give 2, while a null provider leaves the count
            // null, which is later reported as 0.
            cameraInfos.size
        } else {
            null
        }

        // The provider is read back from the plugin, and a null here ends with NoCameraError
        // before anything is bound.
        val provider = cameraPlugin.cameraProvider
        if (provider == null) {
            errorCallback(NoCameraError())
            return
        }
        // Earlier use cases are cleared so the new Preview and ImageAnalysis can be bound.
        provider.unbindAll()
        var surfaceProducer = cameraPlugin.surfaceProducer
        // An existing surface producer is reused across starts, so the texture id stays the same,
        // and one with a manual lifecycle is only created the first time.
        if (surfaceProducer == null) {
            surfaceProducer = cameraPlugin.textureRegistry.createSurfaceProducer(io.flutter.view.TextureRegistry.SurfaceLifecycle.manual)
        }
        cameraPlugin.surfaceProducer = surfaceProducer

        val surfaceProvider = CallbackAdapter(cameraPlugin, surfaceProducer)

        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(surfaceProvider)
        cameraPlugin.preview = preview

        // Without a requested size the analysis asks for 1920x1080, and if that size is
        // unsupported the strategy takes the closest larger size, then the closest smaller one.
        val resolution = targetSize ?: Size(1920, 1080)
        val sizeFilter = ResolutionStrategy(resolution, ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER)
        // The callback is installed before binding, and DeviceOrientationManager.updateOrientation
        // invokes it with each display rotation.
        cameraPlugin.orientationManager.rotationCallback = ActionFunction(3, cameraPlugin)
        // Only the latest frame is kept, in YUV_420_888.
        val imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            .setResolutionSelector(ResolutionSelector.Builder().setResolutionStrategy(sizeFilter).build())
            .build()

        // Attaches the analyzer and its executor to the image analysis use case.
        val analyzerExecutor = cameraPlugin.analyzerExecutor
        val analyzer = cameraPlugin.analyzer
        imageAnalysis.setAnalyzer(analyzerExecutor, analyzer)
        cameraPlugin.imageAnalysis = imageAnalysis

        // A bind exception becomes NoCameraError, while a null provider yields a null camera,
        // which skips torch, zoom and observers but still reaches the resolution read below.
        val camera = try {
            val currentProvider = cameraPlugin.cameraProvider
            val boundCamera = if (currentProvider != null) {
                currentProvider.bindToLifecycle(
                    cameraPlugin.activity as LifecycleOwner,
                    cameraSelector,
                    cameraPlugin.preview,
                    imageAnalysis,
                )
            } else {
                null
            }
            cameraPlugin.camera = boundCamera
            boundCamera
        } catch (e: Exception) {
            errorCallback(NoCameraError())
            return
        }

        if (camera != null) {
            val torchStateSource = camera.cameraInfo.torchState
            val owner = cameraPlugin.activity as LifecycleOwner
            // LiveData observers tied to the activity lifecycle are removed automatically when it
            // is destroyed.
            torchStateSource.observe(owner, StateObserver(StateForwarder(0, torchStateObserver)))
            val zoomStateSource = camera.cameraInfo.zoomState
            zoomStateSource.observe(
                cameraPlugin.activity as LifecycleOwner,
                StateObserver(StateForwarder(1, zoomStateObserver)),
            )
            // The torch request is applied only when hasFlashUnit() on the camera info is true, and
            // the same check gates torchState below.
            if (camera.cameraInfo.hasFlashUnit()) {
                camera.cameraControl.enableTorch(torchEnabled)
            }

            val ratio = zoomRatio
            if (ratio != null) {
                try {
                    // Ratios from 0.0 to 1.0 inclusive go through setLinearZoom, all others through
                    // setZoomRatio; for example 0.5 uses setLinearZoom and 2.0 uses setZoomRatio. A
                    // zoom failure ends the start with ZoomError.
                    if (ratio in 0.0..1.0)
                        camera.cameraControl.setLinearZoom(ratio.toFloat())
                    else
                        camera.cameraControl.setZoomRatio(ratio.toFloat())
                } catch (e: Exception) {
                    errorCallback(ZoomError())
                    return
                }
            }
        }

        // The resolution is only known once the use cases are bound.
        val resolutionInfo = imageAnalysis.resolutionInfo
        // Example: a 1280x720 analysis resolution gives width 1280.0 and height 720.0.
        val previewSize = resolutionInfo!!.resolution
        val width = previewSize.width.toDouble()
        val height = previewSize.height.toDouble()

        val sensorInfo = cameraPlugin.camera?.cameraInfo
        val sensorOrientation = if (sensorInfo != null) sensorInfo.sensorRotationDegrees else 0
        // Example: a sensor rotation of 90 gives isUpright false, so 1280x720 is reported as 720
        // by 1280, while 0 or 180 keeps it, and no camera counts as 0.
        val isUpright = sensorOrientation % 180 == 0

        val lensInfo = cameraPlugin.camera?.cameraInfo
        val lensFacingValue: Int? = if (lensInfo != null) lensInfo.lensFacing else null
        // Only the values 0, 1 and 2 pass through, and any other value, or no camera, gives null.
        val lensFacing: Int? = when (lensFacingValue) {
            1 -> 1
            0 -> 0
            2 -> 2
            else -> null
        }

        val torchInfo = cameraPlugin.camera?.cameraInfo
        val torchState = if (torchInfo != null) {
            val info = torchInfo
            // -1 is reported when there is no camera, hasFlashUnit() is false, or no torch state
            // value exists yet.
            if (info.hasFlashUnit()) info.torchState.value ?: -1 else -1
        } else {
            -1
        }

        // Starts listening for display and device orientation changes.
        val orientationManager = cameraPlugin.orientationManager
        // Seeds the cached orientation from the current display rotation and resets lastRotation
        // to -1, its initial value.
        orientationManager.lastOrientation = orientationManager.getDeviceOrientation()
        orientationManager.lastRotation = -1
        val activity = orientationManager.activity
        val displayManager = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val handler = orientationManager.mainHandler
        // Display changes post updateOrientation on the main handler until
        // DeviceOrientationManager.stopListening unregisters this listener.
        displayManager.registerDisplayListener(orientationManager.displayListener, handler)
        var orientationListener: OrientationEventListener? = orientationManager.orientationListener
        // The event listener is created once and reused on later starts, and it is enabled only
        // when the device can report orientation.
        if (orientationListener == null) {
            val createdListener = DeviceOrientationEventListener(orientationManager, activity)
            orientationListener = createdListener
            orientationManager.orientationListener = createdListener
        }
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable()
        }
        val currentOrientation = orientationManager.lastOrientation
        if (currentOrientation != null) {
            // Posts an OrientationUpdate for the current orientation on the main thread once at
            // start, independent of later changes.
            handler.post(OrientationUpdate(orientationManager, currentOrientation, 1))
        }

        val previewWidth = if (isUpright) width else height
        val previewHeight = if (isUpright) height else width
        val manager = cameraPlugin.orientationManager
        // Falls back to a fresh read when lastOrientation is null, and name is the enum constant,
        // for example PORTRAIT_UP.
        val orientationName = (manager.lastOrientation ?: manager.getDeviceOrientation()).name
        // surfaceProducer was assigned earlier in run(), so it is non-null here.
        val handlesCropAndRotation = cameraPlugin.surfaceProducer!!.handlesCropAndRotation()
        val textureId = cameraPlugin.surfaceProducer!!.id()
        val numberOfCameras = cameraCount ?: 0
        resultCallback(
            StartResult(
                previewWidth,
                previewHeight,
                orientationName,
                sensorOrientation,
                handlesCropAndRotation,
                torchState,
                textureId,
                numberOfCameras,
                lensFacing,
            ),
        )
    }
}
