package app.abus.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.compose.renderTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsSectionsTest {

    private fun clickables(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { clickables(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.contains(SemanticsActions.OnClick)) listOf(node) else emptyList()) + node.children.flatMap { nodes(it) }

    @Test
    fun monitoringSectionListsItsButtonsAndTheFlagPicksTheOptionalOnes() {
        val clicked = mutableListOf<Int>()
        val actions = (1..7).map { i -> { clicked += i; Unit } }
        val (activity, texts) = renderTexts {
            Column {
                // advanced features off, monitoring sensitivity on: the form factor button stays out
                ToggleSectionContent(ColumnScopeInstance, false, true, actions[0], actions[1], actions[2], actions[3], actions[4], actions[5], actions[6], 0)
                    .invoke(currentComposer, 0)
            }
        }
        assertEquals(
            listOf("KEYLESS TEXT", "Notification settings", "Stable keyless", "Setup", "Volume configuration", "Rssi value", "Monitoring mode"),
            texts,
        )
        val buttons = clickables(activity.window.decorView)
        buttons[5].config[SemanticsActions.OnClick].action!!.invoke()
        buttons[0].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // the monitoring mode button is the seventh callback, not the sixth (form factor)
        assertEquals(listOf(7, 1), clicked)
    }

    @Test
    fun optionalActionKeepsItsHeaderButDropsTheButtonWhenItsFlagIsOff() {
        val (_, off) = renderTexts {
            Column { RowContent(ColumnScopeInstance, false, {}, 0, 0).invoke(currentComposer, 0) }
        }
        val (_, on) = renderTexts {
            Column { RowContent(ColumnScopeInstance, true, {}, 0, 3).invoke(currentComposer, 0) }
        }
        assertEquals(listOf("KEYLESS TEXT"), off)
        assertEquals(listOf("KEYLESS TEXT", "Key cards"), on)
    }
}
