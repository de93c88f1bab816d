@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui3.ProgressContent

/**
 * The restart block that a Java-style composable leaves in its recompose scope: it runs the
 * composable again with the changed flags it captured; kind picks the composable
 * (11: app.ui3.ProgressContent, the loading placeholder panel).
 */
class ScrollApi2ACollapsedHelper(
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            11 -> ProgressContent(updateChangedFlags(changed or 1), composer)
            else -> throw IllegalArgumentException("ScrollApi2ACollapsedHelper kind $kind")
        }
    }
}
