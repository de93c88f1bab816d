/*
 * Checks that LocalizedTextView upper-cases its text the same way under a Turkish default locale.
 */
package app.ui3

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.renderTexts
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalizedTextTest {

    @Test
    fun headerIsUpperCasedTheSameWayWhateverTheDeviceLanguage() {
        val default = Locale.getDefault()
        // Turkish upper-cases a dotted i to İ; the header keeps the plain I.
        Locale.setDefault(Locale.forLanguageTag("tr"))
        try {
            val (_, texts) = renderTexts { LocalizedText.LocalizedTextView("lights", Modifier, 0L, currentComposer, 0) }
            assertEquals(listOf("LIGHTS"), texts)
        } finally {
            Locale.setDefault(default)
        }
    }
}
