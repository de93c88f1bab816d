package app.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Sets [content] on a fresh activity and returns it with the texts its semantics tree shows. */
fun renderTexts(content: @Composable () -> Unit): Pair<ComponentActivity, List<String>> {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent(content = content)
    shadowOf(Looper.getMainLooper()).idle()
    return activity to walk(activity.window.decorView) { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}

/** The values of the text fields that [activity]'s screen shows. */
fun fieldTexts(activity: ComponentActivity): List<String> =
    walk(activity.window.decorView) { node -> listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) }

/** The Compose root that this view holds, itself or in a child. */
fun View.findRoot(): RootForTest? = when (this) {
    is RootForTest -> this
    is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findRoot() }
    else -> null
}

/** The deepest clickable node that shows [text], itself or in a child. */
fun SemanticsNode.clickableAbove(text: String): SemanticsNode? =
    children.firstNotNullOfOrNull { it.clickableAbove(text) }
        ?: takeIf { config.getOrNull(SemanticsActions.OnClick) != null && hasText(text) }

/** This node and those below it that can be switched (checkboxes, switches), in the screen's order. */
fun SemanticsNode.toggles(): List<SemanticsNode> =
    listOf(this).filter { SemanticsProperties.ToggleableState in it.config } + children.flatMap { it.toggles() }

private fun SemanticsNode.hasText(text: String): Boolean =
    config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.hasText(text) }

private fun walk(view: View, pick: (SemanticsNode) -> List<String>): List<String> = when (view) {
    is RootForTest -> walk(view.semanticsOwner.unmergedRootSemanticsNode, pick)
    is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it), pick) }
    else -> emptyList()
}

private fun walk(node: SemanticsNode, pick: (SemanticsNode) -> List<String>): List<String> =
    pick(node) + node.children.flatMap { walk(it, pick) }
