/*
 * Renders ShareAccessMessage in modes 0 and 1 for a state with a keypad code and two fingerprints,
 * then for a copy without either, and expects exactly two texts in all.
 */
package app.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import app.compose.renderTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareAccessMessageTest {

    @Test
    fun showsTheKeypadCodeAndTheFingerprintCountThroughTheJavaTextBridge() {
        val state = AccessoryShareState("Door", null, null, "4711", listOf("a", "b"))
        val (activity, texts) = renderTexts {
            Column {
                ShareAccessMessage(state, 0).invoke(currentComposer, 0)
                ShareAccessMessage(state, 1).invoke(currentComposer, 0)
                // No keypad code and no fingerprints: both modes show nothing.
                ShareAccessMessage(state.copy(keypadCode = null, fingerprints = emptyList<Any>()), 0).invoke(currentComposer, 0)
                ShareAccessMessage(state.copy(keypadCode = null, fingerprints = emptyList<Any>()), 1).invoke(currentComposer, 0)
            }
        }

        // Mode 0 gives the keypad code as is, and mode 1 the fingerprint list size, 2, joined by a
        // space to a resource string.
        assertEquals(listOf("4711", "2 " + activity.getString(2131821103)), texts)
    }
}
