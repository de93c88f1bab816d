package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import app.compose.renderTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.theme.Dimensions
import ui.theme.LocalInsets

@RunWith(RobolectricTestRunner::class)
class InfoCardTest {

    @Test
    fun showsTitleBodyAndContentAndDropsAMissingTitle() {
        val (_, texts) = renderTexts {
            CompositionLocalProvider(LocalInsets provides Dimensions()) {
                InfoCard("Keep the lock within range.", "Pairing") { Text("Retry") }
                InfoCard("No title here.", isSelected = false) {}
            }
        }
        assertEquals(listOf("Pairing", "Keep the lock within range.", "Retry", "No title here."), texts)
    }
}
