/*
 * Checks that a touch on CheckboxWithLink's checkbox reports the new checked value through its
 * callback. The composable is hosted in a real activity, its toggleable node is found through
 * semantics, and raw touch events are dispatched to the Compose root view.
 */
package app.ui.screens2

import android.os.Looper
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import app.compose.findRoot
import app.compose.toggles
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.theme.Dimensions
import ui.theme.LocalInsets

@RunWith(RobolectricTestRunner::class)
class CheckboxWithLinkTest {

    @Test
    fun tappingTheTermsCheckboxReportsTheConsent() {
        val checks = mutableListOf<Boolean>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Starts unchecked, so a tap should report true; the link callback is ignored.
        activity.setContent { CompositionLocalProvider(LocalInsets provides Dimensions()) { CheckboxWithLink(false, { checks += it }, { _, _ -> }) } }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView.findRoot()!!
        // Center of the first toggleable node, in root coordinates, which is where both events are
        // sent.
        val at = root.semanticsOwner.unmergedRootSemanticsNode.toggles().first().boundsInRoot.center
        // a finger's tap on the box: down, then up at the same place
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0, 0, action, at.x, at.y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
            (root as View).dispatchTouchEvent(event)
            event.recycle()
            // Idling after each event lets Compose handle it before the next one arrives.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(true), checks)
    }
}
