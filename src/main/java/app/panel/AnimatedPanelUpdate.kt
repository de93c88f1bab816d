@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.panel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui3.animatedColorPanel

/**
 * The restart block that a Java-style composable leaves in its recompose scope: it runs the
 * composable again with the modifier and changed flags it captured; kind picks the composable
 * (12: app.ui3.animatedColorPanel, the animated divider panel).
 */
class AnimatedPanelUpdate(
    private val modifier: Modifier.Companion,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            12 -> animatedColorPanel(modifier, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("AnimatedPanelUpdate kind $kind")
        }
    }
}
