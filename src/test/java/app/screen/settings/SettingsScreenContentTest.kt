/*
 * Renders SettingsScreenContent in a scrolling Column with default insets and works it through its
 * semantics tree. rowsFor also clicks every toggle once; the tests check that the change-PIN row
 * follows showChangePinSetting, that the backend sync checkbox reports its new value, and that the
 * reset-PIN row's click reaches its handler.
 */
package app.screen.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import app.compose.clickableAbove
import app.compose.findRoot
import app.compose.renderTexts
import app.compose.toggles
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

    /**
     * Only the two callbacks under test are parameters; every other slot of SettingsScreenContent
     * gets a no-op.
     */
    private fun render(state: SettingsState, onBackendSyncChanged: (Boolean) -> Unit = {}, onResetPinClick: () -> Unit = {}) =
        SettingsScreenContent(
            {}, state, {}, {}, {}, {}, onBackendSyncChanged, onResetPinClick, {}, {}, {}, {}, {}, {}, {}, {},
        ).let { content ->
            renderTexts {
                CompositionLocalProvider(LocalInsets provides Dimensions()) {
                    Column(Modifier.verticalScroll(rememberScrollState())) { content(this) }
                }
            }
        }

    private fun rowsFor(state: SettingsState, onBackendSyncChanged: (Boolean) -> Unit = {}): Pair<String, List<String>> {
        val (activity, texts) = render(state, onBackendSyncChanged)
        // every checkbox on the page is ticked once
        activity.window.decorView.findRoot()?.semanticsOwner?.unmergedRootSemanticsNode?.toggles()
            ?.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        // The texts were gathered during render, before the clicks above, so they show the page as
        // first drawn.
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
        // Expecting false after one click means the checkbox is shown ticked for this state.
        assertEquals(false, sync)
    }

    @Test
    fun resetPinRowCallsItsHandler() {
        var reset = false
        val (activity, _) = render(SettingsState(null), onResetPinClick = { reset = true })
        // The row is found through its label text and its OnClick semantics action is invoked
        // directly, without a touch event.
        activity.window.decorView.findRoot()!!.semanticsOwner.unmergedRootSemanticsNode
            .clickableAbove(activity.getString(R.string.settings__reset_pin))!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(reset)
    }
}
