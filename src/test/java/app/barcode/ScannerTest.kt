/*
 * Drives the scanner plugin over its method channel, with Camera's shadow classes in place of the
 * camera session and frames. tearDown clears the shown picture and waits for CameraX's provider
 * shutdown before resetting App. Pictures are PNG files in a temporary folder, each written with a
 * kind and a text.
 */
package app.barcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.camera.lifecycle.ProcessCameraProvider
import host.Camera
import host.Pictures
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.App
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Camera.ShadowSession::class, Camera.ShadowFrame::class])
class ScannerTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var app: App

    @Before
    fun setUp() {
        App.reset()
        app = App()
    }

    @After
    fun tearDown() {
        Camera.show(null)
        val shutdown = ProcessCameraProvider.shutdown()
        // shutdown returns a future; idling until it is done keeps the reset from overlapping the
        // shutdown.
        App.idleUntil { shutdown.isDone }
        App.reset()
    }

    private fun scanner(method: String, arguments: Any? = null) = app.call(ScannerPlugin.METHOD_CHANNEL, method, arguments)

    private fun picture(kind: String, text: String = ""): File = File(folder.root, "$kind.png").also { Pictures.write(it, kind, text) }

    @Test
    fun analyzeImageReadsTheCodeInAPicture() {
        // A "qr" picture yields one barcode whose rawValue is the text it was written with.
        val qr = scanner("analyzeImage", mapOf("filePath" to picture("qr", "welvato scan 7").path))
        assertEquals(mapOf("name" to "barcode", "data" to listOf(mapOf("rawValue" to "welvato scan 7", "format" to 256))), qr.value)
        // A blank picture still answers with a barcode event whose data list is empty, not with an
        // error.
        assertEquals(mapOf("name" to "barcode", "data" to emptyList<Any>()), scanner("analyzeImage", mapOf("filePath" to picture("blank").path)).value)
        // A path with no file behind it gives an error code instead.
        assertEquals("MOBILE_SCANNER_BARCODE_ERROR", scanner("analyzeImage", mapOf("filePath" to File(folder.root, "missing.png").path)).error)
    }

    @Test
    fun startNeedsACameraAndStartsOnce() {
        assertEquals("MOBILE_SCANNER_NO_CAMERA_ERROR", scanner("start").error)
        Camera.add("back")
        // CameraX hears of the new camera a moment later.
        lateinit var started: Map<*, *>
        // Retries start while idling until it returns a map, and keeps that first successful
        // answer.
        assertTrue(App.idleUntil { (scanner("start").value as? Map<*, *>)?.also { started = it } != null })
        assertEquals(1, started["numberOfCameras"])
        assertEquals(1, started["cameraDirection"])
        assertEquals(mapOf("width" to 480.0, "height" to 640.0), started["size"])
        // While started, a second start is refused; after stop, a new start reports a texture id
        // one above the old one.
        assertEquals("MOBILE_SCANNER_ALREADY_STARTED_ERROR", scanner("start").error)
        assertEquals(null, scanner("stop").value)
        assertEquals(started["textureId"] as Long + 1, (scanner("start").value as Map<*, *>)["textureId"])
    }

    @Test
    fun barcodeInFrontOfTheCameraReachesDart() {
        Camera.add("back")
        // Listening comes before start and the picture, so barcode events sent afterwards reach
        // Dart.
        app.call("dev.example.mobile_scanner/scanner/event", "listen")
        assertTrue(scanner("start").value is Map<*, *>)
        Camera.show(picture("qr", "seen by the camera"))
        val event = mapOf("name" to "barcode", "data" to listOf(mapOf("rawValue" to "seen by the camera", "format" to 256)))
        assertTrue(App.idleUntil { app.toDart.any { it.first == "dev.example.mobile_scanner/scanner/event" && it.second.arguments == event } })
    }

    @Test
    fun cameraPermissionIsAskedFor() {
        assertEquals(0, scanner("state").value)
        val reply = testing.Reply()
        // Sent with a Reply that completes later, since the answer waits on the permission prompt.
        app.dart.callFromDart(ScannerPlugin.METHOD_CHANNEL, "request", null, reply)
        val prompt = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.intent.action)
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Grants the permission, then hands the prompt its result with the names and grant codes.
        shadowOf(app.activity).receiveResult(prompt.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.CAMERA))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED)))
        assertTrue(App.idleUntil { reply.done })
        assertEquals(true, reply.value)
        // state goes from 0 to 1 once the permission is granted.
        assertEquals(1, scanner("state").value)
    }
}
