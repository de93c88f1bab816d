package com.bravenex.ralsarix.screen.access.share

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.screen.PermissionState
import app.screen.ShareAccessStep
import com.bravenex.ralsarix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.StepState
import ui.theme.Dimensions
import ui.theme.LocalInsets

@RunWith(RobolectricTestRunner::class)
class ShareAccessContentTest {

    @Test
    fun usageScenarioPickSetsTheScenarioAnswer() {
        val answers = mutableListOf<String>()
        val steps = StepState(ShareAccessStep.SelectAppUsage).apply { keyOf = { SHARE_ACCESS_STEP_USAGESCENARIO } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalInsets provides Dimensions()) {
                ShareAccessContent(
                    PermissionState(null, null, null, null, null, null, 0), ShareAccessSession.Scenario.Hasi, "Front door", steps,
                    {}, {}, { answers += "accessories" }, { answers += "keypadCode" }, { answers += "fingerprint" },
                    { answers += "appUsage=$it" }, { answers += "admin" }, { answers += "permanent" }, {},
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView.findRoot()!!.semanticsOwner.unmergedRootSemanticsNode
        root.clickableAbove(activity.getString(R.string.share_access_options_usagescenario1))!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("appUsage=true"), answers)
    }

    private fun View.findRoot(): RootForTest? = when (this) {
        is RootForTest -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findRoot() }
        else -> null
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    private fun SemanticsNode.clickableAbove(text: String): SemanticsNode? =
        children.firstNotNullOfOrNull { it.clickableAbove(text) }
            ?: this.takeIf { config.getOrNull(SemanticsActions.OnClick) != null && texts() == listOf(text) }
}
