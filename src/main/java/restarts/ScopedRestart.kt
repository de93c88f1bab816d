package restarts

import androidx.compose.runtime.Composer
import app.ui3.showBackStack

/**
 * The restart block of a composable with a state, a back action, a modifier and a content slot,
 * picked by [kind]: it composes it again with the same arguments and the caller's [changed] flags
 * (plus the forced bit).
 * - 14: DialogScreens.showBackStack.
 */
class ScopedRestart(
    private val state: Any?,
    private val onBack: Any?,
    private val modifier: Any?,
    private val content: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            14 -> showBackStack(
                state as navstate.BackStackState, onBack as () -> Unit, modifier as androidx.compose.ui.Modifier,
                content as androidx.compose.runtime.internal.ComposableLambda, composer, changed or 1,
            )
            else -> throw IllegalStateException("Unknown restart kind $kind")
        }
    }
}
