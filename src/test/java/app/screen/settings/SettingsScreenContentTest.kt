package app.screen.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.compose.renderTexts
import com.bravenex.ralsarix.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.theme.Dimensions
import ui.theme.LocalInsets

@RunWith(RobolectricTestRunner::class)
class SettingsScreenContentTest {

    private fun rowsFor(state: SettingsState): Pair<String, List<String>> {
        val content = SettingsScreenContent(
            {}, state, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
        )
        val (activity, texts) = renderTexts {
            CompositionLocalProvider(LocalInsets provides Dimensions()) {
                Column(Modifier.verticalScroll(rememberScrollState())) { content(this) }
            }
        }
        return activity.getString(R.string.settings__change_pin) to texts
    }

    @Test
    fun changePinRowFollowsTheSetting() {
        val (changePin, shown) = rowsFor(SettingsState(null, showChangePinSetting = true))
        val (_, hidden) = rowsFor(SettingsState(null, showChangePinSetting = false))

        assertTrue(changePin in shown)
        assertFalse(changePin in hidden)
    }
}
