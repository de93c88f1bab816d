/*
 * Checks that AlertDialogWithActions shows its subtitle, title and both button labels, and that
 * clicking one button runs only that button's action. The dialog is taken from Robolectric's
 * latest shown dialog, and its window is searched for the Compose root.
 */
package app.ui.screens2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import model.DialogAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogUtilsTest {

    @Test
    fun actionDialogShowsHeadingTextAndButtonsAndRunsTheTappedAction() {
        val taps = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AlertDialogWithActions(
                {},
                "Remove this lock?",
                DialogAction("Remove") { taps += "remove" },
                DialogAction("Cancel") { taps += "cancel" },
                subtitle = "Remove lock",
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog lives in its own window, so the activity's decor view would not contain it.
        val root = ShadowDialog.getLatestDialog().window!!.decorView.findRoot()!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(root.texts().containsAll(listOf("Remove lock", "Remove this lock?", "Cancel", "Remove")))
        // The click action is invoked directly through semantics, not by a touch.
        root.clickableAbove("Remove")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("remove"), taps)
    }

    /**
     * Depth-first search of the view tree for the first view that is a Compose root.
     */
    private fun View.findRoot(): RootForTest? = when (this) {
        is RootForTest -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findRoot() }
        else -> null
    }

    /**
     * All texts of this node and its subtree, depth-first, the parent's before its children's.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /**
     * Children are searched first, so the deepest clickable node wins; a node matches only if its
     * subtree's texts are exactly the one label, which excludes containers that hold several
     * buttons.
     */
    private fun SemanticsNode.clickableAbove(text: String): SemanticsNode? =
        children.firstNotNullOfOrNull { it.clickableAbove(text) }
            ?: this.takeIf { config.getOrNull(SemanticsActions.OnClick) != null && texts() == listOf(text) }
}
