package emptystate

import androidx.compose.runtime.Composer
import app.ui3.EmptyStateKt

/**
 * The restart block of a composable taking one content slot, picked by [kind]: it composes it
 * again with the same [content] and the caller's [changed] flags (plus the forced bit).
 * - 0: EmptyStateKt.EmptyState, the app's root theme.
 */
class ModifierRestartLambda(private val content: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> EmptyStateKt.EmptyState(content as Function2<Any?, Any?, Any?>, composer, changed or 1)
            else -> throw IllegalStateException("Unknown restart kind $kind")
        }
    }
}
