package app.onboarding2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/**
 * The content slot of a tutorial page that has no body: SlotLambdaCacheQuad.EMPTY_PAGE wraps it
 * (ColumnScope, composer, changed flags). It emits nothing, as [EmptyPageContent] does.
 */
object EmptyPageSlot : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Nothing to emit.
    }
}
