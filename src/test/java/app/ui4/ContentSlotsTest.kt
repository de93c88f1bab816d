/*
 * Checks what ContentSlots' loading and field slots render when wrapped in composable lambdas and
 * run inside ScreenContent.
 */
package app.ui4

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.renderTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.theme.ScreenContent
import ui.theme.Translations

@RunWith(RobolectricTestRunner::class)
class ContentSlotsTest {

    @Test
    fun loadingSlotShowsTheEllipsisAndTheFieldSlotTheBackBar() {
        // The Java style holders wrap the slots this way and hand them on as content.
        val loading = composableLambdaInstance(850006782, false, ContentSlots.LoadingTextSlot)
        val field = composableLambdaInstance(1, false, ContentSlots.FieldSlot)
        val (_, texts) = renderTexts {
            // ScreenContent supplies Translations with "Back", which the field slot's back bar
            // shows.
            ScreenContent(Translations("Back")) {
                loading.invoke(null, currentComposer, 0)
                field.invoke(null, currentComposer, 0)
            }
        }
        // The order follows the invocation order: the ellipsis from the loading slot, then "Back".
        assertEquals(listOf("...", "Back"), texts)
    }
}
