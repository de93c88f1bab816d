package app.onboarding2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The title slot (ColumnScope, title, scroll state, composer, changed flags) that
 * SlotLambdaCacheTriple.ANIMATED_TITLE wraps: the animated top bar of [AnimatedTitleContent].
 */
object AnimatedTitleSlot : Function5<ColumnScope, String, ScrollState, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, title: String, scroll: ScrollState, composer: Composer, changed: Int) {
        (@Composable { with(AnimatedTitleContent) { scope.renderTitle(title, scroll) } } as (Composer, Int) -> Unit)(composer, 0)
    }
}
