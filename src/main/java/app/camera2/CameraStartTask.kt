package app.camera2

import adapters.CallbackAdapter
import android.content.Context
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.os.Trace
import android.util.Size
import android.view.OrientationEventListener
import androidx.lifecycle.LifecycleOwner
import app.camera.ActionFunction
import app.encoders.we
import app.encoders.y0
import results.StartResult

/**
 * Binds preview and image analysis to the activity lifecycle and reports one StartResult. Each
 * failure reports to errorCallback and returns, so resultCallback is then never called.
 */
class CameraStartTask(
    val cameraPlugin: CameraPlugin,
    val cameraProviderFuture: v0.b_2<*>,
    val errorCallback: ResultCallback,
    val targetSize: Size?,
    val cameraSelector: k0.r_2,
    val resultCallback: ResultCallback,
    val torchEnabled: Boolean,
    val zoomRatio: Double?,
    torchStateObserver: StateCallback,
    zoomStateObserver: StateCallback,
) : Runnable {
    val torchStateObserver: ng.l_2<*, *> = torchStateObserver
    val zoomStateObserver: ng.l_2<*, *> = zoomStateObserver

    override fun run() {
        // get() blocks until the provider future completes, and any exception there ends the start
        // with CameraError.
        val cameraProvider = try {
            (cameraProviderFuture.get() as g1.g_2?)
                .also { cameraPlugin.cameraProvider = it }
        } catch (e: Exception) {
            errorCallback.b(CameraError())
            return
        }

        // Counts the cameras by collecting the info of every available camera.
        val cameraCount: Int? = if (cameraProvider != null) {
            val cameraRepository = cameraProvider.a
            we.a("CX:getAvailableCameraInfos")
            val cameraInfos = ArrayList<q0.c0_2>()
            try {
                val cameraFactory = cameraRepository.e as k0.w_2?
                for (camera in cameraFactory!!.a.c()) {
                    cameraInfos.add((camera as q0.e0_2).a())
                }
            } finally {
                // The finally block ends the trace section even when listing cameras throws.
                Trace.endSection()
            }
            cameraInfos.size
        } else {
            null
        }

        val provider = cameraPlugin.cameraProvider
        // Read back from the plugin, which was just set from the future; null means no provider
        // was obtained.
        if (provider == null) {
            errorCallback.b(NoCameraError())
            return
        }
        provider.a.k()
        var surfaceProducer = cameraPlugin.surfaceProducer
        // An existing surface producer is reused, so a restart keeps the same texture id.
        if (surfaceProducer == null) {
            surfaceProducer = cameraPlugin.textureRegistry.d(io.flutter.view.t_2.manual)
        }
        cameraPlugin.surfaceProducer = surfaceProducer

        val surfaceProvider = CallbackAdapter(cameraPlugin, surfaceProducer)

        val previewBuilder = k0.f0_2(2)
        val previewConfig = q0.n1_2(q0.m1_2.c(previewBuilder.b))
        q0.d1_2.u(previewConfig)
        val preview = k0.j1_2(previewConfig)
        preview.r = k0.j1_2.y
        preview.H(surfaceProvider)
        cameraPlugin.preview = preview

        val cam2BuilderExts = k0.f0_2(0)
        cam2BuilderExts.b.n(q0.a1_2.b, 0)
        cam2BuilderExts.b.n(q0.a1_2.e, 1)

        // With no requested size, 1920x1080 is the target.
        val ss = targetSize ?: Size(1920, 1080)
        val strategy = d1.a_2.a
        val sizeFilter = d1.c_2(ss)
        cam2BuilderExts.b.n(q0.d1_2.v0, d1.b_2(strategy, sizeFilter))
        val ext = q0.m1_2.c(cam2BuilderExts.b)
        val extender = q0.a1_2(ext)
        q0.d1_2.u(extender)
        k0.i0_2(extender)
        cameraPlugin.orientationManager.rotationCallback = ActionFunction(3, cameraPlugin)
        val ext2 = q0.m1_2.c(cam2BuilderExts.b)
        val extender2 = q0.a1_2(ext2)
        q0.d1_2.u(extender2)
        val imageAnalysis = k0.i0_2(extender2)

        // Attaches the analyzer and its executor to the image analysis use case.
        val analyzerExecutor = cameraPlugin.analyzerExecutor
        val analyzer = cameraPlugin.analyzer
        // The analyzer and executor are swapped under imageAnalysis.q, and the holder's own lock
        // is taken inside it, always in that order.
        synchronized(imageAnalysis.q) {
            val analyzerHolder = imageAnalysis.r
            if (analyzerHolder != null) {
                val wrappedAnalyzer = CallbackAdapter(27, analyzer)
                synchronized(analyzerHolder.t) {
                    analyzerHolder.a = wrappedAnalyzer
                    analyzerHolder.g = analyzerExecutor
                }
            }
            // Runs only when no analyzer was set before.
            if (imageAnalysis.t == null) {
                imageAnalysis.q()
            }
            imageAnalysis.s = analyzerExecutor
            imageAnalysis.t = analyzer
        }
        cameraPlugin.imageAnalysis = imageAnalysis

        val camera = try {
            val currentProvider = cameraPlugin.cameraProvider
            val boundCamera = if (currentProvider != null) {
                currentProvider.a(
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
            // A bind failure leaves no camera to configure, so the start ends here.
            errorCallback.b(CameraError())
            return
        }

        if (camera != null) {
            val torchStateSource = (camera.a() as q0.c_2).b.e()
            val owner = cameraPlugin.activity as LifecycleOwner
            torchStateSource.e(owner, StateObserver(StateForwarder(0, torchStateObserver)))
            val zoomStateSource = (camera.a() as q0.c_2).b.G()
            zoomStateSource.e(
                cameraPlugin.activity as LifecycleOwner?,
                StateObserver(StateForwarder(1, zoomStateObserver)),
            )
            // The torch request is applied only when A() on the camera info is true, and the same
            // check gates torchState below.
            if ((camera.a() as q0.c_2).b.A()) {
                (camera.l() as q0.b_2).g(torchEnabled)
            }

            val ratio = zoomRatio
            if (ratio != null) {
                try {
                    // Ratios from 0.0 to 1.0 inclusive go through c, all others through d; for
                    // example 0.5 uses c and 2.0 uses d. A zoom failure ends the start with
                    // ZoomError.
                    if (ratio in 0.0..1.0)
                        (camera.l() as q0.b_2).c(ratio.toFloat())
                    else
                        (camera.l() as q0.b_2).d(ratio.toFloat())
                } catch (e: Exception) {
                    errorCallback.b(ZoomError())
                    return
                }
            }
        }

        // The resolution is only known once the use cases are bound.
        val attachedCamera = imageAnalysis.d()
        val resolution = imageAnalysis.c()
        val resolutionInfo = if (attachedCamera != null && resolution != null) {
            // Without a crop rect the full frame is used, for example Rect(0, 0, 1280, 720) for a
            // 1280x720 resolution.
            val crop = imageAnalysis.k_2 ?: Rect(
                0,
                0,
                resolution.width,
                resolution.height
            )
            j2.j(resolution, crop, imageAnalysis.i(attachedCamera, false))
        } else {
            null
        }
        val previewSize = (resolutionInfo!!.b as k0.f_2).a
        val width = previewSize.width.toDouble()
        val height = previewSize.height.toDouble()

        val sensorInfo = cameraPlugin.camera?.a()
        val sensorOrientation = if (sensorInfo != null) (sensorInfo as q0.z0_2).b() else 0
        // True for sensor orientations 0 and 180. For 90 or 270 the sizes are swapped below, so
        // 1920x1080 is reported as 1080 wide and 1920 high.
        val isUpright = sensorOrientation % 180 == 0

        val lensInfo = cameraPlugin.camera?.a()
        val lensFacingValue: Int? = if (lensInfo != null) (lensInfo as q0.z0_2).a.o() else null
        // Only lens facing values 0, 1 and 2 are passed on, and any other value becomes null.
        val lensFacing: Int? = when (lensFacingValue) {
            1 -> 1
            0 -> 0
            2 -> 2
            else -> null
        }

        val torchInfo = cameraPlugin.camera?.a()
        val torchState = if (torchInfo != null) {
            val info = torchInfo as q0.c_2
            // -1 is reported when there is no camera, A() is false, or no torch state value exists
            // yet.
            if (info.b.A()) (info.b.e().d() as Int?) ?: -1 else -1
        } else {
            -1
        }

        // Starts listening for display and device orientation changes.
        val orientationManager = cameraPlugin.orientationManager
        // Seeded before the listeners start, so the first change is compared against the current
        // orientation.
        orientationManager.lastOrientation = orientationManager.getDeviceOrientation()
        orientationManager.lastRotation = -1
        val activity = orientationManager.activity
        val displayManager = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val handler = orientationManager.mainHandler
        // Display callbacks are delivered on the main handler.
        displayManager.registerDisplayListener(orientationManager.displayListener, handler)
        var orientationListener: OrientationEventListener? = orientationManager.orientationListener
        // The orientation listener is created once and reused on later starts.
        if (orientationListener == null) {
            val createdListener = DeviceOrientationEventListener(orientationManager, activity)
            orientationListener = createdListener
            orientationManager.orientationListener = createdListener
        }
        // The listener is enabled only when the device can detect orientation.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable()
        }
        val currentOrientation = orientationManager.lastOrientation
        if (currentOrientation != null) {
            // Posts the current orientation once, so receivers get a starting value without
            // waiting for a change.
            handler.post(OrientationUpdate(orientationManager, currentOrientation, 1))
        }

        val previewWidth = if (isUpright) width else height
        val previewHeight = if (isUpright) height else width
        val manager = cameraPlugin.orientationManager
        val orientationName = y0.a(manager.lastOrientation ?: manager.getDeviceOrientation())
        val handlesCropAndRotation = cameraPlugin.surfaceProducer!!.handlesCropAndRotation()
        val textureId = cameraPlugin.surfaceProducer!!.id()
        val numberOfCameras = cameraCount ?: 0
        resultCallback.b(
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
