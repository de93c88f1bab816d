/*
 * Checks TopAppBarWithNavigation's title and back button, and that AnimatedTitle shows its text
 * only once the scroll passes the threshold. Each case renders through renderTexts and, where a
 * click is needed, searches the semantics tree of the activity's Compose root.
 */
package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.unit.dp
import android.view.View
import android.view.ViewGroup
import app.compose.renderTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.theme.ScreenContent
import ui.theme.Translations

@RunWith(RobolectricTestRunner::class)
class TopAppBarTest {

    @Test
    fun navigationBarShowsTitleAndItsBackButtonCallsOnBack() {
        var backs = 0
        val (activity, texts) = renderTexts {
            ScreenContent(Translations("Back")) {
                // The back button's label comes from the Translations given to ScreenContent.
                TopAppBarWithNavigation(title = { Text("Locks") }, onBack = { backs++ })
            }
        }
        assertTrue(texts.containsAll(listOf("Locks", "Back")))
        val root = activity.window.decorView.findRoot()!!.semanticsOwner.unmergedRootSemanticsNode
        // The click action is run through semantics; exactly one call to onBack is expected.
        root.clickableAbove("Back")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, backs)
    }

    @Test
    fun animatedTitleShowsOnlyOnceScrolledPastTheThreshold() {
        // Scroll position 0 is below the 10 dp threshold, while 500 pixels of scroll must be past
        // it.
        val (_, hidden) = renderTexts { AnimatedTitle(ThresholdScrollState("Settings", ScrollState(0), 10.dp)) }
        assertFalse(hidden.contains("Settings"))
        val (_, shown) = renderTexts { AnimatedTitle(ThresholdScrollState("Settings", ScrollState(500), 10.dp)) }
        assertTrue(shown.contains("Settings"))
    }

    /**
     * Depth-first search of the view tree for the first Compose root.
     */
    private fun View.findRoot(): RootForTest? = when (this) {
        is RootForTest -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findRoot() }
        else -> null
    }

    private fun SemanticsNode.hasText(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.hasText(text) }

    /**
     * Children are searched first, so the deepest clickable node whose subtree contains the text
     * is found; unlike an exact-match search, other texts in the subtree do not exclude a node.
     */
    private fun SemanticsNode.clickableAbove(text: String): SemanticsNode? =
        children.firstNotNullOfOrNull { it.clickableAbove(text) }
            ?: this.takeIf { config.getOrNull(SemanticsActions.OnClick) != null && hasText(text) }
}
