/*
 * Dart marks the Flutter view sensitive over the channel. The view itself and a get call both show
 * the change, and a get for another id answers with the error code "error".
 */
package app.di

import android.view.View
import io.flutter.embedding.android.FlutterActivity.FLUTTER_VIEW_ID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.App

@RunWith(RobolectricTestRunner::class)
class SensitiveContentTest {
    @Test
    fun dartSetsAndGetsTheFlutterViewsContentSensitivity() {
        val app = App()
        val channel = "flutter/sensitivecontent"
        app.call(channel, "SensitiveContent.setContentSensitivity", listOf(FLUTTER_VIEW_ID, View.CONTENT_SENSITIVITY_SENSITIVE))

        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, app.activity.findViewById<View>(FLUTTER_VIEW_ID)!!.contentSensitivity)
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, app.call(channel, "SensitiveContent.getContentSensitivity", FLUTTER_VIEW_ID).value)
        assertEquals("error", app.call(channel, "SensitiveContent.getContentSensitivity", 7).error)
    }
}
