package app.screen.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.compose.clickableAbove
import app.compose.findRoot
import app.compose.renderTexts
import com.bravenex.ralsarix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.theme.Dimensions
import ui.theme.LocalInsets

@RunWith(RobolectricTestRunner::class)
class SettingsScreenContentTest {

    private fun rowsFor(state: SettingsState, onBackendSyncChanged: (Boolean) -> Unit = {}): Pair<String, List<String>> {
        val content = SettingsScreenContent(
            {}, state, {}, {}, {}, {}, onBackendSyncChanged, {}, {}, {}, {}, {}, {}, {}, {}, {},
        )
        val (activity, texts) = renderTexts {
            CompositionLocalProvider(LocalInsets provides Dimensions()) {
                Column(Modifier.verticalScroll(rememberScrollState())) { content(this) }
            }
        }
        // every checkbox on the page is ticked once
        activity.window.decorView.findRoot()?.semanticsOwner?.unmergedRootSemanticsNode?.toggles()
            ?.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        return activity.getString(R.string.settings__change_pin) to texts
    }

    @Test
    fun changePinRowFollowsTheSetting() {
        val (changePin, shown) = rowsFor(SettingsState(null, showChangePinSetting = true))
        val (_, hidden) = rowsFor(SettingsState(null, showChangePinSetting = false))

        assertTrue(changePin in shown)
        assertFalse(changePin in hidden)
    }

    @Test
    fun backendSyncCheckboxReportsTheNewValue() {
        var sync: Boolean? = null
        rowsFor(SettingsState(null, showBackendSyncConfirmation = true)) { sync = it }
        assertEquals(false, sync)
    }

    @Test
    fun resetPinRowCallsItsHandler() {
        var reset = false
        val content = SettingsScreenContent(
            {}, SettingsState(null), {}, {}, {}, {}, {}, { reset = true }, {}, {}, {}, {}, {}, {}, {}, {},
        )
        val (activity, _) = renderTexts {
            CompositionLocalProvider(LocalInsets provides Dimensions()) {
                Column(Modifier.verticalScroll(rememberScrollState())) { content(this) }
            }
        }
        activity.window.decorView.findRoot()!!.semanticsOwner.unmergedRootSemanticsNode
            .clickableAbove(activity.getString(R.string.settings__reset_pin))!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(reset)
    }

    private fun SemanticsNode.toggles(): List<SemanticsNode> =
        listOf(this).filter { SemanticsProperties.ToggleableState in it.config } + children.flatMap { it.toggles() }
}
