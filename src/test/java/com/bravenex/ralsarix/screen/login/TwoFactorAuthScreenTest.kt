/*
 * Tests that TwoFactorAuthScreen shows the heading, the email and the hint. It also tests that
 * tapping the resend link calls the resend callback with the email and the config's code. The
 * screen is rendered with renderTexts inside ScreenContent. The link is found by walking the
 * activity's views to a Compose root, then searching its semantics tree for a clickable node with
 * that label.
 */
package com.bravenex.ralsarix.screen.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.compose.renderTexts
import app.login.PinState
import com.bravenex.ralsarix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.theme.ScreenContent
import ui.theme.Translations

@RunWith(RobolectricTestRunner::class)
class TwoFactorAuthScreenTest {

    @Test
    fun showsTheEmailAndResendsTheCodeWithTheLoginsValidationCode() {
        val resent = mutableListOf<Pair<String, String>>()
        // The first argument is the code that the resend callback is expected to receive.
        val config = TwoFactorAuthConfig.Default("code-1", "ann@example.org", "secret")
        val (activity, texts) = renderTexts {
            ScreenContent(Translations("Back")) {
                Column {
                    TwoFactorAuthScreen(
                        R.string.tutorial_title, "ann@example.org", PinState("", null, false), {}, "6 digits", config,
                        { email, code -> resent += email to code }, {}, {},
                    )
                }
            }
        }
        // containsAll checks that the texts are present, not their order or count.
        assertTrue(texts.containsAll(listOf(activity.getString(R.string.enter_verification_code), "ann@example.org", "6 digits")))

        val resend = findByText(activity.window.decorView, activity.getString(R.string.i_did_not_get_a_code))!!
        resend.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets work posted to the main looper by the click run before the callback list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ann@example.org" to "code-1"), resent)
    }

    /**
     * Walks the view tree depth first and returns the first match from any Compose root it
     * reaches. Other views give null.
     */
    private fun findByText(view: View, text: String): SemanticsNode? = when (view) {
        is RootForTest -> find(view.semanticsOwner.unmergedRootSemanticsNode, text)
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findByText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * A node matches when it has an OnClick action and the text is in its own Text property or in
     * a direct child's. Deeper descendants are not checked for this. A node is tested before its
     * children, and children are searched in order, so the first match in preorder wins. In the
     * unmerged tree the label usually sits on a child, and the child check handles that.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? {
        val clickable = node.config.getOrNull(SemanticsActions.OnClick) != null
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        if (clickable && (text in texts || node.children.any { child -> text in child.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })) return node
        return node.children.firstNotNullOfOrNull { find(it, text) }
    }
}
