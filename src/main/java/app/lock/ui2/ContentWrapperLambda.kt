@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lock.ui2

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composer

/**
 * The content of a card or progress surface box (AlarmComposablesKt's ClickableCard, kind 0, and
 * ProgressSurface, kind 1), run inside the content colour the box provides: a content lambda that
 * takes the box scope gets it, one without a scope is called as it is.
 */
class ContentWrapperLambda(private val content: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Bits 0..1 equal to 2: nothing changed, and the composer may keep the previous output.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (val block = content) {
            is Function3<*, *, *, *> -> (block as (Any?, Composer, Int) -> Unit)(BoxScopeInstance, composer, 6)
            is Function2<*, *, *> -> (block as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
