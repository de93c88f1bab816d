/*
 * Renders CameraCard for a streaming camera that has the "ptz" capability. The test then finds the
 * clickable node for the TiltUp arrow in the unmerged semantics tree and invokes its click action.
 * It checks that the card's PTZ callback received exactly that one action.
 */
package camerascreen

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import app.camera.session.AuthorizationState
import app.camera.session.CameraRotation
import app.compose.clickableAbove
import app.compose.findRoot
import app.compose.renderTexts
import app.ui3.CameraCard
import com.bravenex.ralsarix.camera.CameraDto
import com.bravenex.ralsarix.camera.PtzAction
import com.bravenex.ralsarix.core.database.CameraId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.theme.Dimensions
import ui.theme.LocalInsets

@RunWith(RobolectricTestRunner::class)
class CameraCardPtzTest {

    @Test
    fun aDirectionArrowOnTheStreamingLiveViewSendsItsStep() {
        val sent = mutableListOf<PtzAction>()
        // Of these positional values, the test relies on the "ptz" entry in the capability set and
        // CameraRotation.Streaming, which put the arrows on the live view.
        val camera = CameraDto(
            CameraId("cam-1"), "Garden", "DID-1", "secret", "C100", null, null, null,
            AuthorizationState.Authorized, 0, hashSetOf("ptz"), null, null, null, null, null,
            null, null, CameraRotation.Streaming, null, null, null, null, null, false, emptyList(), null,
        )
        val (activity, _) = renderTexts {
            CompositionLocalProvider(LocalInsets provides Dimensions()) {
                // Only the lambda that appends to sent records anything; every other callback does
                // nothing.
                CameraCard(camera, null, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, { sent += it }, {})
            }
        }
        // The OnClick action is invoked directly rather than through a touch, so the arrow's
        // on-screen position plays no part.
        activity.window.decorView.findRoot()!!.semanticsOwner.unmergedRootSemanticsNode.clickableAbove(PtzAction.TiltUp.name)!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        // A single click must send TiltUp once and nothing else.
        assertEquals(listOf(PtzAction.TiltUp), sent)
    }
}
