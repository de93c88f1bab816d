@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lock.ui3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.contacts.access.ScrollAnimator
import app.contacts.access.ScrollComposables
import app.contacts.access.ScrollbarStyle

/**
 * The restart block that the scrollbar composables leave in their recompose scope: it runs the
 * composable again with the arguments and the changed flags it captured. Kind 9 restarts
 * [ScrollComposables.ScrollContent]; the five-argument form (kind 0) restarts
 * [ScrollComposables.ScrollContentDefault].
 */
class ScrollContentRestart(
    private val adapter: ScrollAnimator,
    private val modifier: Modifier,
    private val style: ScrollbarStyle,
    private val channel: MutableInteractionSource,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    constructor(
        adapter: ScrollAnimator,
        modifier: Modifier,
        style: ScrollbarStyle,
        channel: MutableInteractionSource,
        changed: Int,
    ) : this(adapter, modifier, style, channel, changed, 0)

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            9 -> ScrollComposables.ScrollContent(adapter, modifier, style, channel, composer, updateChangedFlags(changed or 1))
            else -> ScrollComposables.ScrollContentDefault(adapter, modifier, style, channel, composer, updateChangedFlags(changed or 1))
        }
    }
}
