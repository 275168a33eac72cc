/*
 * Starts MainActivity under Robolectric, records every call the engine sends to Dart (answering
 * each with success(null)) and checks the setLocale calls on "flutter/localization" at start and
 * after a locale change, then a string request made as Dart makes it. The second test checks how
 * LocaleUpdater.parseLocale splits tags.
 */
package locale

import com.welvato.client.MainActivity
import io.flutter.plugin.common.MethodCall
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Reply

@RunWith(RobolectricTestRunner::class)
class LocalizationTest {
    @Test
    fun dartGetsTheDeviceLocalesAtStartAndOnChangeAndItsStringRequestsAnswered() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val engine = controller.get().flutterEngine!!
        val toDart = CopyOnWriteArrayList<Pair<String, MethodCall>>()
        // Set before start(), so the locale the app sends at start is recorded too, as the first
        // expected list requires.
        engine.dartExecutor.setDartListener { channel, call, reply -> toDart.add(channel to call); reply.success(null) }
        controller.start().postCreate(null).resume().visible()

        // Copied so only the locales change when it is applied.
        val configuration = android.content.res.Configuration(controller.get().resources.configuration)
        configuration.setLocales(android.os.LocaleList.forLanguageTags("fr-FR,zh-Hant-TW,de"))
        controller.configurationChange(configuration)

        val sent = toDart.filter { it.first == "flutter/localization" && it.second.method == "setLocale" }.map { it.second.arguments }
        // One call per locale list, each locale flattened to language, country, script, variant:
        // zh-Hant-TW gives "zh", "TW", "Hant", "".
        assertEquals(
            listOf(listOf("en", "US", "", ""), listOf("fr", "FR", "", "", "zh", "TW", "Hant", "", "de", "", "", "")),
            sent,
        )

        val reply = Reply()
        engine.dartExecutor.callFromDart(
            "flutter/localization", "Localization.getStringResource",
            mapOf("key" to "project_id", "locale" to "zh_Hant_TW"), reply,
        )
        assertEquals("welvato-client-local", reply.value)
    }

    @Test
    fun parseLocaleTakesTheScriptAndTheRegionWithEitherSeparator() {
        assertEquals(Locale.Builder().setLanguage("zh").setScript("Hant").setRegion("TW").build(), LocaleUpdater.parseLocale("zh_Hant_TW"))
        assertEquals(Locale.Builder().setLanguage("pt").setRegion("BR").build(), LocaleUpdater.parseLocale("pt-BR"))
        assertEquals(Locale.Builder().setLanguage("es").setRegion("419").build(), LocaleUpdater.parseLocale("es-419"))
        // A fourth part is dropped: the expected locale has no variant.
        assertEquals(Locale.Builder().setLanguage("sr").setScript("Latn").setRegion("RS").build(), LocaleUpdater.parseLocale("sr_Latn_RS_POSIX"))
    }
}
