/*
 * Checks that ProductScreen for a cylinder, given false as its second argument, shows its single
 * switch as off.
 */
package app.ui.screens2

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import app.compose.findRoot
import app.compose.renderTexts
import app.compose.toggles
import com.bravenex.xlockprotocol.dto.XLProduct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.theme.Dimensions
import ui.theme.LocalInsets

@RunWith(RobolectricTestRunner::class)
class ScreenContentTest {

    @Test
    fun theKeylessSwitchShowsTheActivationOff() {
        val (activity, _) = renderTexts {
            // renderTexts also returns the activity, whose window holds the Compose root read
            // below.
            CompositionLocalProvider(LocalInsets provides Dimensions()) { ProductScreen(XLProduct.Cylinder, false, {}, {}) }
        }
        // single() also fails the test if the screen has no toggleable node or more than one.
        val switch = activity.window.decorView.findRoot()!!.semanticsOwner.unmergedRootSemanticsNode.toggles().single()
        assertEquals(ToggleableState.Off, switch.config[SemanticsProperties.ToggleableState])
    }
}
