/*
 * Checks dead-key composition in two ways. First it goes through the Flutter activity with the
 * ShadowDeadKeys shadow installed: an Alt-modified E followed by a plain E must reach Dart as key
 * events on the "flutter/keyevent" channel. Then it calls DeadKeyComposer directly. Its compose
 * takes a key-map code point and returns the character to emit.
 */
package app.keyboard

import android.view.KeyCharacterMap
import android.view.KeyEvent
import host.ShadowDeadKeys
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.App

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeadKeys::class])
class DeadKeyTest {
    @Test
    fun aDeadAccentThenALetterReachDartAsOneCharacter() {
        val app = App()
        // Each call dispatches a down event and then an up event with the same code and meta
        // state, so every press adds one keydown/keyup pair on the channel.
        fun press(code: Int, meta: Int = 0) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
            .forEach { app.activity.dispatchKeyEvent(KeyEvent(0, 0, it, code, 0, meta)) }
        press(KeyEvent.KEYCODE_E, KeyEvent.META_ALT_ON or KeyEvent.META_ALT_LEFT_ON)
        press(KeyEvent.KEYCODE_E)

        val keys = app.toDart.filter { it.first == "flutter/keyevent" }.map { it.second.arguments as Map<*, *> }
        assertEquals(listOf("keydown", "keyup", "keydown", "keyup"), keys.map { it["type"] })
        // Of the four events, only two carry a character: the dead accent and the composed letter.
        // mapNotNull drops the rest.
        assertEquals(listOf("´", "é"), keys.mapNotNull { it["character"] })
    }

    @Test
    fun anAccentThatDoesNotCombineIsDroppedAndDeadKeysChain() {
        val composer = DeadKeyComposer()
        // The COMBINING_ACCENT flag marks the code as a pending accent. q has no acute form, so
        // the accent is dropped and q comes out alone, and the e after it is plain.
        composer.compose(KeyCharacterMap.COMBINING_ACCENT or '´'.code)
        assertEquals('q', composer.compose('q'.code))
        assertEquals('e', composer.compose('e'.code))

        // A second circumflex in a row chains onto the first, and the space that follows yields a
        // bare '^'.
        composer.compose(KeyCharacterMap.COMBINING_ACCENT or '^'.code)
        composer.compose(KeyCharacterMap.COMBINING_ACCENT or '^'.code)
        assertEquals('^', composer.compose(' '.code))
    }
}
