/*
 * Tests that picking the first usage scenario option in ShareAccessContent calls the app-usage
 * callback with true and no other callback. The content is composed in a plain ComponentActivity.
 * Each callback appends a label to answers. The option is located in the unmerged semantics tree
 * and tapped by invoking its OnClick action.
 */
package com.bravenex.ralsarix.screen.access.share

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import app.compose.clickableAbove
import app.compose.findRoot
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
        // The step state starts at SelectAppUsage, and keyOf is set to return the usage scenario
        // key whatever the step.
        val steps = StepState(ShareAccessStep.SelectAppUsage).apply { keyOf = { SHARE_ACCESS_STEP_USAGESCENARIO } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Default Dimensions are supplied through LocalInsets to everything composed inside.
            CompositionLocalProvider(LocalInsets provides Dimensions()) {
                ShareAccessContent(
                    PermissionState(null, null, null, null, null, null, 0), ShareAccessSession.Scenario.Hasi, "Front door", steps,
                    {}, {}, { answers += "accessories" }, { answers += "keypadCode" }, { answers += "fingerprint" },
                    { answers += "appUsage=$it" }, { answers += "admin" }, { answers += "permanent" }, {},
                )
            }
        }
        // Lets the composition settle before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView.findRoot()!!.semanticsOwner.unmergedRootSemanticsNode
        // The node found for the option's label must carry an OnClick action. Invoking that action
        // stands for a tap.
        root.clickableAbove(activity.getString(R.string.share_access_options_usagescenario1))!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Only "appUsage=true" is present, so no other callback ran.
        assertEquals(listOf("appUsage=true"), answers)
    }
}
