/*
 * Checks what two TextSlot contents render when wrapped in composable lambdas and invoked in one
 * composition.
 */
package app.ui.screens

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.renderTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextSlotTest {

    @Test
    fun slotsRenderTheirTextThroughAComposableLambdaAndTheFrameSlotNothing() {
        // The Java constant holders wrap the slots this way and hand them to dialogs as content.
        val confirm = composableLambdaInstance(-399947740, false, TextSlot.dialogConfirm)
        val frame = composableLambdaInstance(1, false, TextSlot.screenFrame)
        // Both are invoked inside one renderTexts block, so the collected list holds the texts of
        // both.
        val (_, texts) = renderTexts {
            confirm.invoke(null, currentComposer, 0)
            frame.invoke(null, currentComposer, 0)
        }
        // Only the confirm slot's "Cancel" appears; the frame slot adds no text.
        assertEquals(listOf("Cancel"), texts)
    }
}
