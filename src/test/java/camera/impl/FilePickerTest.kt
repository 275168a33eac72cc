package camera.impl

import android.app.Activity
import android.content.Intent
import host.Documents
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import testing.App
import testing.Reply

@RunWith(RobolectricTestRunner::class)
class FilePickerTest {
    /**
     * The channel name that the selector's generated Dart API calls openFile on.
     */
    private val openFile = "dev.flutter.pigeon.file_selector_android.FileSelectorApi.openFile"

    @Test
    fun dartOpensTheUsersFileThroughTheDocumentPickerOrGetsNullOnCancel() {
        val app = App()
        val picked = Reply()
        // The arguments are a list whose second element is the type filter of MIME types and
        // extensions.
        app.dart.callFromDart(openFile, null, listOf(null, mapOf("mimeTypes" to listOf("image/png"), "extensions" to listOf("txt", "notanext"))), picked)
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals("*/*", picker.intent.type)
        assertEquals(setOf("image/png", "text/plain"), picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toSet())
        assertTrue(ShadowLog.getLogsForTag("FileSelectorApiImpl").any { it.msg == "Extension not supported: notanext" })

        val file = File.createTempFile("notes", ".txt").apply { writeText("hello") }
        // The picker's result carries the document uri that Documents.uriOf gives for the
        // temporary file.
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Documents.uriOf(file)))
        val response = (picked.value as List<*>).single() as Map<*, *>
        assertEquals(file.name, response["name"])
        assertEquals(5L, response["size"])
        assertArrayEquals("hello".toByteArray(), response["bytes"] as ByteArray)
        // The path names a local file with the same five bytes.
        assertEquals("hello", File(response["path"] as String).readText())

        val cancelled = Reply()
        app.dart.callFromDart(openFile, null, listOf(null, mapOf("mimeTypes" to listOf("image/png"), "extensions" to listOf<String>())), cancelled)
        val second = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals("image/png", second.intent.type)
        shadowOf(app.activity).receiveResult(second.intent, Activity.RESULT_CANCELED, null)
        // A cancel answers with a one-element list holding null, not an empty list.
        assertEquals(listOf(null), cancelled.value)
    }
}
