package app.help.ui

import androidx.compose.foundation.layout.Column
import app.compose.renderTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.theme.ScreenContent
import ui.theme.Translations

@RunWith(RobolectricTestRunner::class)
class CardContentTest {

    @Test
    fun countCardShowsTheCountOverTheTotal() {
        val (activity, texts) = renderTexts {
            ScreenContent(Translations("Back")) {
                Column { CountCardContent("3", 5) }
            }
        }
        assertEquals(listOf(activity.getString(2131821859), "3/5"), texts)
    }
}
